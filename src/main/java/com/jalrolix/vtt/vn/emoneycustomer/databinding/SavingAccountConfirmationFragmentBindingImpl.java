/*
 * Binds the saving-account confirmation screen to a SavingAccountConfirmationFragment and a
 * SavingAccountConfirmation model. The model's transaction type picks which of three included
 * confirmation layouts is visible, and the model is handed to all three. The fragment's
 * observables drive the continue button's title and enabled state, and the included OTP input's
 * expiration notice, resend button and code. The OTP code flows both ways: the fragment's Otp code
 * is pushed into the OTP input, and otpCodeListener writes edits back. Setters and observable
 * callbacks only set mDirtyFlags bits; executeBindings applies the matching masks and then runs
 * each included binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountConfirmation;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.confirmation.SavingAccountConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class SavingAccountConfirmationFragmentBindingImpl extends SavingAccountConfirmationFragmentBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the four included layouts are declared inside the view at slot 1,
        // footerLayout, and fill slots 3 to 6, so no id map is needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] { "layout_confirm_open_saving_account", "layout_confirm_saving_account_add_money", "layout_confirm_saving_account_finalize", "layout_otp_confirmation" },
            new int[] { 3, 4, 5, 6 },
            new int[] { R.layout.layout_confirm_open_saving_account, R.layout.layout_confirm_saving_account_add_money, R.layout.layout_confirm_saving_account_finalize, R.layout.layout_otp_confirmation });
        sViewsWithIds = null;
    }
    // views
    private final SavingAccountConfirmationBinding openAccountLayout;
    private final SavingAccountConfirmationBinding2 addMoneyLayout;
    private final SavingAccountConfirmationBinding3 finalizeLayout;
    private final Button continueButton;
    private final LinearLayout footerLayout;
    private final LinearLayout contentLayout;
    // variables
    private InverseBindingListener oldOtpCodeListener;
    // dirty flags: bit 0 shouldShowResendOtpButton, bit 1 otp, bit 2 actionButtonTitle,
    // bit 3 expirationNotice, bit 4 shouldEnableContinueButton, bit 5 headerBinding,
    // bit 6 fragment, bit 7 savingAccount, bit 8 otp.code, bit 9 rebind everything
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener resendClickListener;

    public SavingAccountConfirmationFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SavingAccountConfirmationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are tracked: ids 0 to 4 for the fragment's observables and id 5 for the
        // OtpInputBinding in slot 6, which is used afterwards as headerBinding.
        super(bindingComponent, root, 6
            , (OtpInputBinding) bindings[6]
            );
        setContainedBinding(headerBinding);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.openAccountLayout = (SavingAccountConfirmationBinding) bindings[3];
        setContainedBinding(openAccountLayout);
        this.addMoneyLayout = (SavingAccountConfirmationBinding2) bindings[4];
        setContainedBinding(addMoneyLayout);
        this.finalizeLayout = (SavingAccountConfirmationBinding3) bindings[5];
        setContainedBinding(finalizeLayout);
        this.continueButton = (Button) bindings[2];
        this.continueButton.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new ClickListener(this, 2);
        resendClickListener = new ClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 9 (0x200) alone matches every mask in executeBindings. The four included
            // bindings are invalidated too, so they also fully rebind when executeBindingsOn runs
            // them.
            mDirtyFlags = 0x200L;
        }
        openAccountLayout.invalidateAll();
        addMoneyLayout.invalidateAll();
        finalizeLayout.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in any of the four included bindings counts; the lock is
        // released before the children are asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (openAccountLayout.hasPendingBindings()) {
            return true;
        }
        if (addMoneyLayout.hasPendingBindings()) {
            return true;
        }
        if (finalizeLayout.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 25 and 49 are the fragment and saving-account variables; anything else is reported
        // as not set.
        if (25 == variableId) {
            setFragment((SavingAccountConfirmationFragment) variable);
        }
        else if (49 == variableId) {
            setSavingAccount((SavingAccountConfirmation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(SavingAccountConfirmationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 6 (0x40) is in every fragment-driven mask (0x241, 0x244, 0x248, 0x240, 0x250,
            // 0x342), so a new fragment refreshes all its observables and getters, but not the
            // transaction-type layouts.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSavingAccount(SavingAccountConfirmation SavingAccount) {
        this.mSavingAccount = SavingAccount;
        synchronized(this) {
            // Bit 7 appears only in mask 0x280, so a new model re-runs just the layout visibility
            // and setConfirmation calls.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShouldShowResendOtpButton((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOtp((SavingAccountConfirmationFragment.Otp) object, fieldId);
            case 2 :
                return onChangeActionButtonTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeExpirationNotice((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeShouldEnableContinueButton((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeOtpLayout((OtpInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShouldShowResendOtpButton(ObservableBoolean ShouldShowResendOtpButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtp(SavingAccountConfirmationFragment.Otp Otp, int fieldId) {
        // Field id 0 is a whole-object change (bit 1) and id 7 sets bit 8; both fall in mask
        // 0x342, which reads the code again and pushes it into the OTP input.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtonTitle(ObservableField<String> ActionButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpirationNotice(ObservableField<String> ExpirationNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShouldEnableContinueButton(ObservableBoolean ShouldEnableContinueButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtpLayout(OtpInputBinding OtpLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            mDirtyFlags = 0;
        }
        String actionButtonTitleGet = null;
        ObservableField<String> actionButtonTitle = null;
        ObservableBoolean shouldShowResendOtpButton = null;
        ObservableField<String> expirationNotice = null;
        ObservableBoolean shouldEnableContinueButton = null;
        SavingAccountConfirmationFragment.Otp otp = null;
        int headerBindingAndroidViewVISIBLEViewGONE = 0;
        int finalizeLayoutVISIBLEViewGONE = 0;
        int addMoneyLayoutVISIBLEViewGONE = 0;
        int openAccountLayoutVISIBLEViewGONE = 0;
        String otpCodeGet = null;
        SavingAccountConfirmationFragment fragment = mFragment;
        SavingAccountConfirmation savingAccount = mSavingAccount;
        boolean shouldShowResendOtpButtonGet = false;
        boolean shouldEnableContinueButtonGet = false;
        String expirationNoticeGet = null;
        boolean shouldDisplayExpirationTime = false;

        // Runs on a new model or a full rebind. With a null model, transactionType stays null, no
        // flag is true and all three layouts become GONE; one type can match at most one of the
        // three constants, so at most one layout is visible.
        if ((dirtyFlags & 0x280L) != 0) {
            String transactionType = null;
            if (savingAccount != null) {
                transactionType = savingAccount.getTransactionType();
            }
            boolean isFinalizeAccount = transactionType == "SAVING_ACCOUNT_FINALIZE_ACCOUNT";
            boolean isAddMoney = transactionType == "SAVING_ACCOUNT_ADD_MORE_MONEY";
            boolean isOpenAccount = transactionType == "SAVING_ACCOUNT_OPEN_SAVING_ACCOUNT";
            dirtyFlags |= (isFinalizeAccount ? 0x800L : 0x400L);
            dirtyFlags |= (isAddMoney ? 0x8000L : 0x4000L);
            dirtyFlags |= (isOpenAccount ? 0x20000L : 0x10000L);
            finalizeLayoutVISIBLEViewGONE = isFinalizeAccount ? View.VISIBLE : View.GONE;
            addMoneyLayoutVISIBLEViewGONE = isAddMoney ? View.VISIBLE : View.GONE;
            openAccountLayoutVISIBLEViewGONE = isOpenAccount ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x244L) != 0) {
                if (fragment != null) {
                    actionButtonTitle = fragment.getActionButtonTitle();
                }
                // Keeps listener slot 2 on the observable the fragment returns now, so a later
                // change comes back through onChangeActionButtonTitle as bit 2; the other
                // registrations below follow the same pattern for their own slots.
                updateRegistration(2, actionButtonTitle);
                if (actionButtonTitle != null) {
                    actionButtonTitleGet = actionButtonTitle.get();
                }
        }
        if ((dirtyFlags & 0x241L) != 0) {
                if (fragment != null) {
                    shouldShowResendOtpButton = fragment.getShouldShowResendOtpButton();
                }
                updateRegistration(0, shouldShowResendOtpButton);
                if (shouldShowResendOtpButton != null) {
                    shouldShowResendOtpButtonGet = shouldShowResendOtpButton.get();
                }
        }
        if ((dirtyFlags & 0x248L) != 0) {
                if (fragment != null) {
                    expirationNotice = fragment.getExpirationNotice();
                }
                updateRegistration(3, expirationNotice);
                if (expirationNotice != null) {
                    expirationNoticeGet = expirationNotice.get();
                }
        }
        // requireOtp and shouldDisplayExpirationTime come from plain getters with no registration,
        // so they refresh only when the fragment is set or on a full rebind (mask 0x240); a null
        // fragment hides the OTP input.
        if ((dirtyFlags & 0x240L) != 0) {
                boolean headerBindingAndroidViewVISIBLEViewGONE1 = false;
                if (fragment != null) {
                    shouldDisplayExpirationTime = fragment.getShouldDisplayExpirationTime();
                    headerBindingAndroidViewVISIBLEViewGONE1 = fragment.getRequireOtp();
                }
                dirtyFlags |= (headerBindingAndroidViewVISIBLEViewGONE1 ? 0x2000L : 0x1000L);
                // the OTP input is only shown when the fragment requires an OTP
                headerBindingAndroidViewVISIBLEViewGONE = (((headerBindingAndroidViewVISIBLEViewGONE1)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x250L) != 0) {
                if (fragment != null) {
                    shouldEnableContinueButton = fragment.getShouldEnableContinueButton();
                }
                updateRegistration(4, shouldEnableContinueButton);
                if (shouldEnableContinueButton != null) {
                    shouldEnableContinueButtonGet = shouldEnableContinueButton.get();
                }
        }
        // Example: the user edits the OTP, otpCodeListener stores it with setCode, and when the
        // Otp reports field 7, bit 8 gives 0x100; 0x100 & 0x342 is non-zero, so the stored code is
        // read here and pushed back into the OTP input.
        if ((dirtyFlags & 0x342L) != 0) {
                if (fragment != null) {
                    otp = fragment.getOtp();
                }
                updateRegistration(1, otp);
                if (otp != null) {
                    otpCodeGet = otp.getCode();
                }
        }
        // Views are written only after every value has been read, and each write uses the same
        // mask that guarded its read, so an unrelated change leaves the other views untouched.
        if ((dirtyFlags & 0x240L) != 0) {
            this.headerBinding.getRoot().setVisibility(headerBindingAndroidViewVISIBLEViewGONE);
            this.headerBinding.setShouldDisplayExpirationTime(shouldDisplayExpirationTime);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            this.headerBinding.setExpirationNotice(expirationNoticeGet);
        }
        if ((dirtyFlags & 0x342L) != 0) {
            this.headerBinding.setOtpCode(otpCodeGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Only on a full rebind: moves the OTP input's inverse listener from the previous one
            // to otpCodeListener, and the end of this method records it as the old listener for
            // the next swap.
            setBindingInverseListener(this.headerBinding, oldOtpCodeListener, otpCodeListener);
            this.headerBinding.setClickListener(resendClickListener);
            // The continue button's listener is installed through
            // BindingAdapters.setDebouncedClickListener, not through setOnClickListener.
            BindingAdapters.setDebouncedClickListener(this.continueButton, confirmClickListener);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.headerBinding.setShouldShowResendOtpButton(shouldShowResendOtpButtonGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.addMoneyLayout.getRoot().setVisibility(addMoneyLayoutVISIBLEViewGONE);
            // All three layouts receive the same model whatever its type; only their visibility
            // differs.
            this.addMoneyLayout.setConfirmation(savingAccount);
            this.finalizeLayout.getRoot().setVisibility(finalizeLayoutVISIBLEViewGONE);
            this.finalizeLayout.setConfirmation(savingAccount);
            this.openAccountLayout.getRoot().setVisibility(openAccountLayoutVISIBLEViewGONE);
            this.openAccountLayout.setConfirmation(savingAccount);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            TextViewBindingAdapter.setText(this.continueButton, actionButtonTitleGet);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            this.continueButton.setEnabled(shouldEnableContinueButtonGet);
        }

        if ((dirtyFlags & 0x200L) != 0) {
            oldOtpCodeListener = otpCodeListener;
        }
        // Included bindings run last, so the values set on them above take effect in this same
        // pass.
        executeBindingsOn(openAccountLayout);
        executeBindingsOn(addMoneyLayout);
        executeBindingsOn(finalizeLayout);
        executeBindingsOn(headerBinding);
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SavingAccountConfirmationFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        switch(sourceId) {
            // With no fragment set, either click is dropped.
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onResendOtpClick();
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onConfirmClicked();
                }
                break;
            }
        }
    }

    // writes the OTP typed into the header layout back to the fragment's Otp
    private ViewDataBinding.PropertyChangedInverseListener otpCodeListener = new ViewDataBinding.PropertyChangedInverseListener(50) {
        @Override
        public void onChange() {
            // Reads the code currently held by the OTP input first; if the fragment or its Otp is
            // null, the value is discarded.
            String FragmentCode = headerBinding.getOtpCode();
            SavingAccountConfirmationFragment Fragment = mFragment;
            boolean OtpJavaLangObjectNull = false;
            boolean FragmentJavaLangObjectNull = false;

            FragmentJavaLangObjectNull = (Fragment) != (null);
            if (FragmentJavaLangObjectNull) {
                SavingAccountConfirmationFragment.Otp Otp = Fragment.getOtp();
                OtpJavaLangObjectNull = (Otp) != (null);
                if (OtpJavaLangObjectNull) {
                    Otp.setCode(FragmentCode);
                }
            }
        }
    };
}
