/*
 * Binds an OTP confirmation layout to a CommonConfirmationFragment: the confirm button's text and
 * enabled state, the visibility of an included OTP input and divider, the expiration notice, the
 * resend flag, and a two-way OTP code. Five observables read from the fragment are registered in
 * slots 0 to 4, so their changes reach onFieldChange, set a dirty bit and request a rebind.
 * executeBindings then recomputes only the values whose masks match. Text typed in the include
 * flows back through otpCodeListener into fragment.otp, and the two click callbacks route resend
 * and continue taps to the fragment through onClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class OtpConfirmationBinding extends CommonConfirmationFragmentBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches the slot count; inside the container in slot 1, the divider include goes
        // to slot 3 and the OTP input include to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"item_big_divider_line", "layout_otp_confirmation"},
                new int[] {3, 4},
                new int[] {R.layout.item_big_divider_line, R.layout.layout_otp_confirmation});
        // No views are found by id; the button in slot 2 and the container in slot 1 are located
        // through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemBigDividerLineBinding mboundView3;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.OtpInputBinding mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Remembers the inverse listener last attached to the include, so setBindingInverseListener
     * can detach it before attaching again.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener oldOtpCodeListener;
    // writes the OTP code typed in the included layout back to fragment.otp
    @NonNull
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener otpCodeListener
            = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(50) {
        // Runs when the include reports property 50 changed; if the fragment or its Otp is null,
        // the typed code is not stored anywhere.
        @Override
        public void onChange() {
            String otpListenerCode = mboundView4.getOtpCode();
            com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment fragmentOtpFragment = mFragment;
            boolean fragmentJavaLangObjectNull = (fragmentOtpFragment) != (null);
            if (fragmentJavaLangObjectNull) {
                com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment.Otp otpFragmentOtp = fragmentOtpFragment.getOtp();
                boolean otpFragmentJavaLangObjectNull = (otpFragmentOtp) != (null);
                if (otpFragmentJavaLangObjectNull) {
                    otpFragmentOtp.setCode(otpListenerCode);
                }
            }
        }
    };

    public OtpConfirmationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root ScrollView 0, container 1, confirm button 2, divider include 3 and OTP
        // include 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OtpConfirmationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5,
            (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.confirmButton.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemBigDividerLineBinding) bindings[3];
        // Contained includes route their rebind requests through this binding.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.OtpInputBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that onClick switches on: 1 resends the OTP and 2
        // continues.
        mCallback2 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        // Sets only bit 0x80, and the first pass uses that bit to attach both click callbacks and
        // the inverse listener as well as to compute every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone suffices, because every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x80L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings runs both.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x20 is in every value mask except the bare 0x80 one, so a new fragment
            // recomputes all displayed values and moves each registration to the new fragment's
            // observables; click and inverse listeners are not reattached, since they read
            // mFragment when invoked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 title, 1
        // expiration notice, 2 enable flag, 3 resend flag and 4 the Otp object.
        switch (localFieldId) {
            case 0 :
                return onChangeActionButtonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeExpirationNotice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShouldEnableContinueButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShouldShowResendOtpButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeOtp((com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment.Otp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionButtonTitle(androidx.databinding.ObservableField<java.lang.String> ActionButtonTitle, int fieldId) {
        // Only a whole-object change (BR._all, as raised by ObservableField.set) marks bit 0x1;
        // returning true makes the library request a rebind, and any other field id is ignored.
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpirationNotice(androidx.databinding.ObservableField<java.lang.String> ExpirationNotice, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShouldEnableContinueButton(androidx.databinding.ObservableBoolean ShouldEnableContinueButton, int fieldId) {
        // ObservableBoolean changes likewise arrive as BR._all, here marking bit 0x4.
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShouldShowResendOtpButton(androidx.databinding.ObservableBoolean ShouldShowResendOtpButton, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtp(com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment.Otp Otp, int fieldId) {
        // The Otp object has two routes: a whole-object change sets 0x10 and a change to field id
        // 7 sets 0x40, and both bits fall in the 0xf0 mask that re-reads the code.
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take-and-clear under the lock: a change raised while this pass runs sets a bit in
            // the cleared field and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String actionButtonTitleFragmentActionButtonTitleGet = null;
        int visibilityValue = 0;
        java.lang.String expirationNoticeFragmentExpirationNoticeGet = null;
        java.lang.String otpCodeFragmentOtpCode = null;
        boolean shouldEnableContinueButtonFragmentShouldEnableContinueButtonGet = false;
        androidx.databinding.ObservableBoolean shouldEnableContinueButtonFragment = null;
        androidx.databinding.ObservableField<java.lang.String> actionButtonTitleFragment = null;
        boolean shouldShowResendOtpButtonFragmentShouldShowResendOtpButtonGet = false;
        androidx.databinding.ObservableField<java.lang.String> expirationNoticeFragment = null;
        boolean fragmentRequireOtp = false;
        com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment fragmentOtpFragment = mFragment;
        com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment.Otp fragmentOtpFragmentOtp = null;
        boolean fragmentShouldDisplayExpirationTime = false;
        androidx.databinding.ObservableBoolean shouldShowResendOtpButtonFragment = null;


        // 0xff covers bits 0x1 to 0x80; the branch bits 0x100 and 0x200 lie outside it and are
        // added later to the local copy only.
        if ((dirtyFlags & 0xffL) != 0) {

                // 0xa1 is invalidate all 0x80 plus fragment 0x20 plus title 0x1; for example, a
                // title change gives flags 0x1, so only this block and the setText below run.
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (fragmentOtpFragment != null) {
                        // read fragment.actionButtonTitle
                        actionButtonTitleFragment = fragmentOtpFragment.getActionButtonTitle();
                    }
                    // Registers even when the value is null; a null argument drops the slot-0
                    // listener, so a fragment without a title stops feeding title changes.
                    updateRegistration(0, actionButtonTitleFragment);
                    if (actionButtonTitleFragment != null) {
                        // read fragment.actionButtonTitle.get()
                        actionButtonTitleFragmentActionButtonTitleGet = actionButtonTitleFragment.get();
                    }
                }

                if ((dirtyFlags & 0xa2L) != 0) {
                    if (fragmentOtpFragment != null) {
                        // read fragment.expirationNotice
                        expirationNoticeFragment = fragmentOtpFragment.getExpirationNotice();
                    }
                    updateRegistration(1, expirationNoticeFragment);
                    if (expirationNoticeFragment != null) {
                        // read fragment.expirationNotice.get()
                        expirationNoticeFragmentExpirationNoticeGet = expirationNoticeFragment.get();
                    }
                }

                // requireOtp and shouldDisplayExpirationTime are plain getters with no
                // registration, so they are read again only when the fragment is set or everything
                // is invalidated (mask 0xa0).
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (fragmentOtpFragment != null) {
                        // read fragment.requireOtp
                        fragmentRequireOtp = fragmentOtpFragment.getRequireOtp();
                        // read fragment.shouldDisplayExpirationTime
                        fragmentShouldDisplayExpirationTime = fragmentOtpFragment.getShouldDisplayExpirationTime();
                    }
                    // The result is VISIBLE when OTP is required and GONE otherwise, so a null
                    // fragment hides the OTP include.
                    if (fragmentRequireOtp) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    // read fragment.requireOtp ? View.VISIBLE : View.GONE
                    visibilityValue = ((fragmentRequireOtp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0xa4L) != 0) {
                    if (fragmentOtpFragment != null) {
                        // read fragment.shouldEnableContinueButton
                        shouldEnableContinueButtonFragment = fragmentOtpFragment.getShouldEnableContinueButton();
                    }
                    updateRegistration(2, shouldEnableContinueButtonFragment);
                    if (shouldEnableContinueButtonFragment != null) {
                        // read fragment.shouldEnableContinueButton.get()
                        shouldEnableContinueButtonFragmentShouldEnableContinueButtonGet = shouldEnableContinueButtonFragment.get();
                    }
                }

                if ((dirtyFlags & 0xa8L) != 0) {
                    if (fragmentOtpFragment != null) {
                        // read fragment.shouldShowResendOtpButton
                        shouldShowResendOtpButtonFragment = fragmentOtpFragment.getShouldShowResendOtpButton();
                    }
                    updateRegistration(3, shouldShowResendOtpButtonFragment);
                    if (shouldShowResendOtpButtonFragment != null) {
                        // read fragment.shouldShowResendOtpButton.get()
                        shouldShowResendOtpButtonFragmentShouldShowResendOtpButtonGet = shouldShowResendOtpButtonFragment.get();
                    }
                }

                // 0xf0 adds Otp (0x10) and its code (0x40) to the fragment and invalidate bits, so
                // either a new Otp object or only a new code updates the input.
                if ((dirtyFlags & 0xf0L) != 0) {
                    if (fragmentOtpFragment != null) {
                        // read fragment.otp
                        fragmentOtpFragmentOtp = fragmentOtpFragment.getOtp();
                    }
                    updateRegistration(4, fragmentOtpFragmentOtp);
                    if (fragmentOtpFragmentOtp != null) {
                        // read fragment.otp.code
                        otpCodeFragmentOtpCode = fragmentOtpFragmentOtp.getCode();
                    }
                }
        }

        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, actionButtonTitleFragmentActionButtonTitleGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.confirmButton.setEnabled(shouldEnableContinueButtonFragmentShouldEnableContinueButtonGet);
        }
        // Listeners are attached only on a full invalidation, which the constructor guarantees for
        // the first pass; setting a new fragment does not reattach them.
        if ((dirtyFlags & 0x80L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.confirmButton, mCallback2);
            // Detaches oldOtpCodeListener, which is null on the first pass, and attaches
            // otpCodeListener to the include's property 50.
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.mboundView4, oldOtpCodeListener, otpCodeListener);
            this.mboundView4.setClickListener(mCallback1);
        }
        // The one computed visibility value is passed to the divider include's position setter and
        // also applied to the OTP include's root view.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView3.setPosition(visibilityValue);
            this.mboundView4.getRoot().setVisibility(visibilityValue);
            this.mboundView4.setShouldDisplayExpirationTime(fragmentShouldDisplayExpirationTime);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.mboundView4.setExpirationNotice(expirationNoticeFragmentExpirationNoticeGet);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            this.mboundView4.setOtpCode(otpCodeFragmentOtpCode);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.mboundView4.setShouldShowResendOtpButton(shouldShowResendOtpButtonFragmentShouldShowResendOtpButtonGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Recorded after the attach, so the next full invalidation removes this listener
            // before adding it again and no duplicate builds up.
            this.oldOtpCodeListener = this.otpCodeListener;
        }
        // The includes run last, so values just pushed into them are bound in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView3);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView4);
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment fragmentOtpFragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;



        // Ids 1 and 2 call onResendOtpClick and onContinueClick respectively; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // Re-reads mFragment at click time; if no fragment is set, the tap is ignored.
                fragmentOtpFragment = mFragment;

                fragmentJavaLangObjectNull = (fragmentOtpFragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragmentOtpFragment.onResendOtpClick();
                }


                break;
            }
            case 2: {
                fragmentOtpFragment = mFragment;

                fragmentJavaLangObjectNull = (fragmentOtpFragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragmentOtpFragment.onContinueClick();
                }


                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: fragment.actionButtonTitle
        0x2L: fragment.expirationNotice
        0x4L: fragment.shouldEnableContinueButton
        0x8L: fragment.shouldShowResendOtpButton
        0x10L: fragment.otp
        0x20L: fragment
        0x40L: fragment.otp.code
        0x80L: invalidate all
        0x100L: fragment.requireOtp is false
        0x200L: fragment.requireOtp is true
    */
}
