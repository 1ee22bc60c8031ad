/*
 * Binds a ServicePaymentConfirmFragment and a Transaction to a confirmation screen built from
 * three included layouts (transfer detail, a divider and OTP input) plus a continue button. The
 * fragment exposes an expiration notice, continue-enabled and resend-visible flags, and an Otp
 * object; each is observed under its own local id and sets its own dirty bit. executeBindings
 * reads only the fragment values whose bits are set, pushes them into the child bindings and the
 * button, then runs each child's bindings. OTP text typed in the child flows back through
 * mOtpCodeCallback into the fragment's Otp, and resend and continue clicks reach the fragment
 * through onClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.servicepaymentconfirm.ServicePaymentConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class ServicePaymentConfirmBinding4 extends ServicePaymentConfirmBinding3 implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the six-slot bindings array; the three includes inside the view at index 1 land
        // in slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"layout_confirmation_service_payment_detail_transfer", "item_big_divider_line", "layout_otp_confirmation"},
                new int[]{3, 4, 5},
                new int[]{R.layout.layout_confirmation_service_payment_detail_transfer, R.layout.item_big_divider_line, R.layout.layout_otp_confirmation});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mTransferLayout;
    @NonNull
    private final android.widget.LinearLayout mDividerLayout;
    @Nullable
    private final ServicePaymentConfirmBinding mTransferDetail;
    @Nullable
    private final ItemBigDividerLineBinding mDivider;
    @Nullable
    private final OtpInputBinding mOtpConfirmation;
    @NonNull
    private final Button mContinueButton;

    @Nullable
    private final android.view.View.OnClickListener mResendOtpListener;
    @Nullable
    private final android.view.View.OnClickListener mContinueListener;
    /**
     * Holds the inverse listener installed on the OTP child by the previous full refresh, so it
     * can be passed as the old listener when swapping.
     */
    @Nullable
    private InverseBindingListener mObservableHolder;

    // Writes the OTP typed in the included layout back to the fragment's model.
    private ViewDataBinding.PropertyChangedInverseListener mOtpCodeCallback = new ViewDataBinding.PropertyChangedInverseListener(50) {
        @Override
        public void onChange() {
            // Fires when the child binding notifies property id 50. The fragment and its Otp are
            // read at that moment, and if either is null the typed code is dropped.
            String otpCode = mOtpConfirmation.getOtpCode();
            ServicePaymentConfirmFragment fragmentLocal = fragment;
            boolean fragmentJavaLangObjectNull = (fragmentLocal != null);
            if (fragmentJavaLangObjectNull) {
                ServicePaymentConfirmFragment.Otp otpGet = fragmentLocal.getOtp();

                boolean otpJavaLangObjectNull = (otpGet != null);
                if (otpJavaLangObjectNull) {
                    otpGet.setCode(otpCode);
                }
            }
        }
    };

    private long mDirtyFlags = -1;

    public ServicePaymentConfirmBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: outer layout 0, inner layout 1, continue button 2, and the transfer detail,
        // divider and OTP child bindings at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ServicePaymentConfirmBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 expiration notice, 1 continue-enabled flag, 2
        // resend-visible flag, 3 Otp.
        super(bindingComponent, root, 4);
        this.mTransferLayout = (android.widget.LinearLayout) bindings[0];
        this.mTransferLayout.setTag(null);
        this.mDividerLayout = (android.widget.LinearLayout) bindings[1];
        this.mDividerLayout.setTag(null);
        this.mTransferDetail = (ServicePaymentConfirmBinding) bindings[3];
        setContainedBinding(this.mTransferDetail);
        this.mDivider = (ItemBigDividerLineBinding) bindings[4];
        setContainedBinding(this.mDivider);
        this.mOtpConfirmation = (OtpInputBinding) bindings[5];
        setContainedBinding(this.mOtpConfirmation);
        this.mContinueButton = (Button) bindings[2];
        this.mContinueButton.setTag(null);
        setRootTag(root);
        // listeners
        mContinueListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        mResendOtpListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-refresh bit and every mask in executeBindings contains it, so the
            // first pass reads all values and installs the listeners.
            mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, so a full refresh also reaches the included layouts.
        mTransferDetail.invalidateAll();
        mDivider.invalidateAll();
        mOtpConfirmation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTransferDetail.hasPendingBindings()) {
            return true;
        }
        if (mDivider.hasPendingBindings()) {
            return true;
        }
        if (mOtpConfirmation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is the fragment and 49 the transaction; any other id returns false.
        if (25 == variableId) {
            setFragment((ServicePaymentConfirmFragment) variable);
        } else if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable ServicePaymentConfirmFragment fragment) {

        // Bit 0x10 makes executeBindings read every fragment-derived value again and move
        // observation to the new fragment's observables; listeners are only installed under 0x80.
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setTransaction(@Nullable Transaction transaction) {

        // Bit 0x20 only drives the transfer detail's transaction (mask 0xa0); no fragment value is
        // read again.
        this.transaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each local id from updateRegistration in executeBindings maps to the handler
                // that sets its dirty bit.
                return onExpirationNoticeChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onEnableContinueChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onShowResendChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onOtpChanged((ServicePaymentConfirmFragment.Otp) object, fieldId);
        }
        return false;
    }

    private boolean onExpirationNoticeChanged(ObservableField<String> fragmentExpirationNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onOtpChanged(ServicePaymentConfirmFragment.Otp fragmentOtp, int fieldId) {
        // An all-properties change (0) sets 0x8 and property id 7 sets 0x40; both are in mask
        // 0xd8, so either one re-reads the OTP code.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnableContinueChanged(ObservableBoolean fragmentShouldEnableContinueButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowResendChanged(ObservableBoolean fragmentShouldShowResendOtpButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableBoolean fragmentShouldEnableContinueButton = null;
        String continueButtonText = null;
        String expirationNotice = null;
        ServicePaymentConfirmFragment.Otp fragmentOtp = null;
        String fragmentOtpCode = null;
        ObservableField<String> fragmentExpirationNotice = null;
        ObservableBoolean fragmentShouldShowResendOtpButton = null;
        boolean fragmentRequireOtp = false;
        boolean fragmentShouldDisplayExpirationTime = false;
        int fragmentRequireOtpViewVISIBLEViewGONE = 0;
        boolean fragmentShouldEnableContinueButtonGet = false;
        boolean fragmentShouldShowResendOtpButtonGet = false;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServicePaymentConfirmFragment fragment = this.fragment;
        Transaction transaction = this.transaction;
        // 0xdf covers every bit except the transaction's 0x20, so a transaction-only change skips
        // all fragment reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Mask 0x91 means notice changed, fragment changed or full refresh.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (fragment != null) {
                        // read fragment.expirationNotice
                        fragmentExpirationNotice = fragment.getExpirationNotice();
                    }
                    // Registers even when the value is null, which drops observation of the
                    // previous observable after a fragment swap.
                    updateRegistration(0, fragmentExpirationNotice);


                    if (fragmentExpirationNotice != null) {
                        // read fragment.expirationNotice.get()
                        expirationNotice = fragmentExpirationNotice.get();
                    }
            }
            // requireOtp, shouldDisplayExpirationTime and continueButtonText are not observed
            // here, so they are re-read only when the fragment changes or on a full refresh.
            if ((dirtyFlags & 0x90L) != 0) {

                    if (fragment != null) {
                        // read fragment.requireOtp
                        fragmentRequireOtp = fragment.getRequireOtp();
                        // read fragment.shouldDisplayExpirationTime
                        fragmentShouldDisplayExpirationTime = fragment.getShouldDisplayExpirationTime();
                        // read fragment.continueButtonText
                        continueButtonText = fragment.getContinueButtonText();
                    }
                if ((dirtyFlags & 0x90L) != 0) {
                    if (fragmentRequireOtp) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read fragment.requireOtp ? View.VISIBLE : View.GONE
                    fragmentRequireOtpViewVISIBLEViewGONE = ((fragmentRequireOtp) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x92 means continue-enabled flag changed, fragment changed or full refresh; a
            // missing fragment or observable leaves the button disabled.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (fragment != null) {
                        // read fragment.shouldEnableContinueButton
                        fragmentShouldEnableContinueButton = fragment.getShouldEnableContinueButton();
                    }
                    updateRegistration(1, fragmentShouldEnableContinueButton);


                    if (fragmentShouldEnableContinueButton != null) {
                        // read fragment.shouldEnableContinueButton.get()
                        fragmentShouldEnableContinueButtonGet = fragmentShouldEnableContinueButton.get();
                    }
            }
            // Mask 0x94 means resend flag changed, fragment changed or full refresh; missing
            // values hide the resend button.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (fragment != null) {
                        // read fragment.shouldShowResendOtpButton
                        fragmentShouldShowResendOtpButton = fragment.getShouldShowResendOtpButton();
                    }
                    updateRegistration(2, fragmentShouldShowResendOtpButton);


                    if (fragmentShouldShowResendOtpButton != null) {
                        // read fragment.shouldShowResendOtpButton.get()
                        fragmentShouldShowResendOtpButtonGet = fragmentShouldShowResendOtpButton.get();
                    }
            }
            // Mask 0xd8 means the Otp object or its property 7 changed, the fragment changed or a
            // full refresh is pending.
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (fragment != null) {
                        // read fragment.otp
                        fragmentOtp = fragment.getOtp();
                    }
                    updateRegistration(3, fragmentOtp);


                    if (fragmentOtp != null) {
                        // read fragment.otp.code
                        fragmentOtpCode = fragmentOtp.getCode();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x90L) != 0) {

            this.mTransferDetail.setFragment(fragment);
            // The same visibility goes to both children: requireOtp true gives View.VISIBLE (0),
            // and false gives View.GONE (8) to the divider's position variable and hides the OTP
            // root.
            this.mDivider.setPosition(fragmentRequireOtpViewVISIBLEViewGONE);
            this.mOtpConfirmation.getRoot().setVisibility(fragmentRequireOtpViewVISIBLEViewGONE);
            this.mOtpConfirmation.setShouldDisplayExpirationTime(fragmentShouldDisplayExpirationTime);
            TextViewBindingAdapter.setText(this.mContinueButton, continueButtonText);
        }
        // Mask 0xa0 means transaction changed or full refresh.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mTransferDetail.setTransaction(transaction);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mOtpConfirmation.setExpirationNotice(expirationNotice);
        }
        // The code pushed into the child here is what the inverse callback writes back when the
        // user edits it.
        if ((dirtyFlags & 0xd8L) != 0) {

            this.mOtpConfirmation.setOtpCode(fragmentOtpCode);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Swaps the previous listener in mObservableHolder (null on the first pass) for
            // mOtpCodeCallback on the OTP child.
            ViewDataBinding.setBindingInverseListener(this.mOtpConfirmation, this.mObservableHolder, mOtpCodeCallback);
            // The resend listener is handed to the OTP child, while the continue button gets a
            // debounced listener directly.
            this.mOtpConfirmation.setClickListener(this.mResendOtpListener);
            BindingAdapters.setDebouncedClickListener(this.mContinueButton, mContinueListener);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.mOtpConfirmation.setShouldShowResendOtpButton(fragmentShouldShowResendOtpButtonGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.mContinueButton.setEnabled(fragmentShouldEnableContinueButtonGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Stored only after installation, so the next full refresh can pass it as the old
            // listener to remove.
            this.mObservableHolder = mOtpCodeCallback;
        }
        // Children run after all values are pushed into them, so they render this pass's values in
        // one go.
        executeBindingsOn(this.mTransferDetail);
        executeBindingsOn(this.mDivider);
        executeBindingsOn(this.mOtpConfirmation);
    }


    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Case 1 is resend and case 2 is continue; with no fragment bound, either click does
            // nothing.
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                ServicePaymentConfirmFragment fragment = this.fragment;



                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onResendOtpClick();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                ServicePaymentConfirmFragment fragment = this.fragment;



                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onContinueClick();
                }
                break;
            }
        }
    }
}
