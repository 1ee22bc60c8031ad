/*
 * Binds a confirmation screen: from a ConfirmationFragment and a Transaction it chooses which of
 * sixteen included detail layouts to show based on the transaction type, and it drives the OTP
 * block, confirm button and warning text from the fragment's observables. Setters and observable
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits, recomputes only the values whose bits are set, pushes them to views and
 * included bindings, then runs each included binding's own pending work. Clicks come back through
 * onClick and go to the fragment. OTP text typed in the OTP block flows back into the fragment's
 * Otp through an inverse listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information.QrPaymentInformationActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

/**
 * Keeps the fragment and transaction in fields of its parent class and exposes them to the
 * included layouts, which it binds as child bindings; it also receives the two click codes created
 * in the constructor.
 */
public class ConfirmationBindingImpl extends ConfirmationBinding2 implements ClickListener.ClickHandler {

    /**
     * Describes the eighteen layouts included under slot 1 (layoutSecond) and the binding slots 5
     * to 22 they fill; mapBindings reads it once per instance to build the binding array.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the lnWarning view id to binding slot 23, which the constructor passes to the parent
     * class as the warning container.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        // The 24 here must match the slot count passed to mapBindings in the public constructor,
        // because slots run from 0 to 23.
        includes = new ViewDataBinding.IncludedLayouts(24);
        // The three arrays line up by position, so the first name, slot 5 and the first layout id
        // all describe the insurance block; reordering one array without the others would put a
        // binding of the wrong type in a slot and break the casts in the constructor.
        includes.setIncludes(1, new String[] {"layout_confirmation_insurance", "layout_confirmation_transaction_detail_emoney_transfer", "layout_confirmation_transaction_detail_vn_bank_transfer", "layout_confirmation_transaction_detail_cash_out", "layout_confirmation_transaction_detail_local_bank_transfer", "layout_confirmation_khqr_transaction_detail", "layout_confirmation_transaction_detail_cash_in_bank", "layout_confirmation_transaction_detail_qr_payment", "layout_confirmation_transaction_detail_qr_crossborder_payment", "layout_confirmation_transaction_gift", "layout_link_bank_cashin_confirm", "layout_confirmation_cashin_acleda", "layout_confirm_link_pass_app", "layout_confirm_payment_pass_app", "layout_confirmation_bus_ticket_payment", "layout_confirmation_online_payment", "item_big_divider_line", "layout_otp_confirmation"},
                new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
                new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_confirmation_insurance, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_confirmation_transaction_detail_emoney_transfer, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_confirmation_transaction_detail_vn_bank_transfer, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_confirmation_transaction_detail_cash_out, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_confirmation_transaction_detail_local_bank_transfer, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_confirmation_khqr_transaction_detail, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_confirmation_transaction_detail_cash_in_bank, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_confirmation_transaction_detail_qr_payment, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_confirmation_transaction_detail_qr_crossborder_payment, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_confirmation_transaction_gift, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_link_bank_cashin_confirm, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_confirmation_cashin_acleda, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_confirm_link_pass_app, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_confirm_payment_pass_app, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_confirmation_bus_ticket_payment, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_confirmation_online_payment, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_big_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_otp_confirmation});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.lnWarning, 23);
    }

    // views
    private final LinearLayout layoutFirst;
    private final LinearLayout layoutSecond;
    private final ConstraintLayout rootConstraintLayout;
    // inverse listener last registered on the OTP block
    private InverseBindingListener otpCodeSource;
    private final TransactionRowBinding insuranceBlock;
    private final TransactionBinding7 emoneyTransferBlock;
    private final ConfirmationBinding linkAcledaBlock;
    private final TransactionReceiptBinding cashOutBlock;
    private final TransactionSummaryBinding4 localBankTransferBlock;
    private final TransactionItemBinding8 khqrDetailBlock;
    private final ConfirmationQrPaymentBinding qrPaymentBlock;
    private final TransactionConfirmationBinding qrCrossBorderBlock;
    private final ItemBigDividerLineBinding dividerBlock;
    private final OtpInputBinding otpBlock;
    private final TransactionSummaryBinding2 cashInBankBlock;
    private final ConfirmationBinding3 giftBlock;
    private final ConfirmationDetailBinding vnBankTransferBlock;
    private final ConfirmationFragmentBinding4 busTicketBlock;
    private final ConfirmationStatusBinding onlinePaymentBlock;
    private final ConfirmationFragmentBinding passAppBlock;
    private final ConfirmationTransactionBinding cashInAcledaBlock;
    private final ConfirmationTransactionBinding2 passAppLinkBlock;
    private final TextView warningText;
    // writes the OTP code typed in the OTP block back to the fragment's Otp
    private ViewDataBinding.PropertyChangedInverseListener otpCodeCallback = new ViewDataBinding.PropertyChangedInverseListener(50) {
        @Override
        public void onChange() {
            String otpCode = ConfirmationBindingImpl.this.otpBlock.getOtpCode();
            ConfirmationFragment fragment = ConfirmationBindingImpl.this.fragment;
            if (fragment != null) {
                ConfirmationFragment.Otp fragmentOtp = fragment.getOtp();
                if (fragmentOtp != null) {
                    fragmentOtp.setCode(otpCode);
                }
            }
        }
    };
    // bit flags of the bindings that have to be re-evaluated
    private long dirtyFlags = -1L;
    // click callbacks
    private final View.OnClickListener resendOtpListener;
    private final View.OnClickListener continueListener;

    public ConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 24-slot array with views and included
        // bindings according to includes and viewsWithIds; the private constructor then casts each
        // slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }

    private ConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding tracks, matching local ids 0 to 4
        // in onFieldChange and updateRegistration; slot 4 is the confirm button and slot 23 the
        // lnWarning container.
        super(bindingComponent, root, 5, (Button) bindings[4], (LinearLayout) bindings[23]);
        // Clears the tag on each view once it has been found, so the tag is no longer attached to
        // the view after binding.
        this.confirmButton.setTag(null);
        this.layoutFirst = (LinearLayout) bindings[0];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[1];
        this.layoutSecond.setTag(null);
        this.insuranceBlock = (TransactionRowBinding) bindings[5];
        // Each included binding is registered as a child of this one, which lets the
        // pending-binding checks and rebinds of this class reach it.
        setContainedBinding(insuranceBlock);
        this.giftBlock = (ConfirmationBinding3) bindings[14];
        setContainedBinding(giftBlock);
        this.linkAcledaBlock = (ConfirmationBinding) bindings[15];
        setContainedBinding(linkAcledaBlock);
        this.cashInAcledaBlock = (ConfirmationTransactionBinding) bindings[16];
        setContainedBinding(cashInAcledaBlock);
        this.passAppLinkBlock = (ConfirmationTransactionBinding2) bindings[17];
        setContainedBinding(passAppLinkBlock);
        this.passAppBlock = (ConfirmationFragmentBinding) bindings[18];
        setContainedBinding(passAppBlock);
        this.busTicketBlock = (ConfirmationFragmentBinding4) bindings[19];
        setContainedBinding(busTicketBlock);
        this.onlinePaymentBlock = (ConfirmationStatusBinding) bindings[20];
        setContainedBinding(onlinePaymentBlock);
        this.dividerBlock = (ItemBigDividerLineBinding) bindings[21];
        setContainedBinding(dividerBlock);
        this.otpBlock = (OtpInputBinding) bindings[22];
        setContainedBinding(otpBlock);
        this.emoneyTransferBlock = (TransactionBinding7) bindings[6];
        setContainedBinding(emoneyTransferBlock);
        this.vnBankTransferBlock = (ConfirmationDetailBinding) bindings[7];
        setContainedBinding(vnBankTransferBlock);
        this.cashOutBlock = (TransactionReceiptBinding) bindings[8];
        setContainedBinding(cashOutBlock);
        this.localBankTransferBlock = (TransactionSummaryBinding4) bindings[9];
        setContainedBinding(localBankTransferBlock);
        this.khqrDetailBlock = (TransactionItemBinding8) bindings[10];
        setContainedBinding(khqrDetailBlock);
        this.cashInBankBlock = (TransactionSummaryBinding2) bindings[11];
        setContainedBinding(cashInBankBlock);
        this.qrPaymentBlock = (ConfirmationQrPaymentBinding) bindings[12];
        setContainedBinding(qrPaymentBlock);
        this.qrCrossBorderBlock = (TransactionConfirmationBinding) bindings[13];
        setContainedBinding(qrCrossBorderBlock);
        this.rootConstraintLayout = (ConstraintLayout) bindings[2];
        this.rootConstraintLayout.setTag(null);
        this.warningText = (TextView) bindings[3];
        this.warningText.setTag(null);
        // Tags the root with this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        resendOtpListener = new ClickListener(this, 1);
        continueListener = new ClickListener(this, 2);
        // Called last, once every field is assigned, because invalidateAll and the rebind it
        // requests touch every included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the instance lock because the setters and observable callbacks also
            // update dirtyFlags, and they may run on other threads.
            dirtyFlags = 0x200L;
        }
        insuranceBlock.invalidateAll();
        emoneyTransferBlock.invalidateAll();
        vnBankTransferBlock.invalidateAll();
        cashOutBlock.invalidateAll();
        localBankTransferBlock.invalidateAll();
        khqrDetailBlock.invalidateAll();
        cashInBankBlock.invalidateAll();
        qrPaymentBlock.invalidateAll();
        qrCrossBorderBlock.invalidateAll();
        giftBlock.invalidateAll();
        linkAcledaBlock.invalidateAll();
        cashInAcledaBlock.invalidateAll();
        passAppLinkBlock.invalidateAll();
        passAppBlock.invalidateAll();
        busTicketBlock.invalidateAll();
        onlinePaymentBlock.invalidateAll();
        dividerBlock.invalidateAll();
        otpBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (insuranceBlock.hasPendingBindings()) {
            return true;
        }
        if (emoneyTransferBlock.hasPendingBindings()) {
            return true;
        }
        if (vnBankTransferBlock.hasPendingBindings()) {
            return true;
        }
        if (cashOutBlock.hasPendingBindings()) {
            return true;
        }
        if (localBankTransferBlock.hasPendingBindings()) {
            return true;
        }
        if (khqrDetailBlock.hasPendingBindings()) {
            return true;
        }
        if (cashInBankBlock.hasPendingBindings()) {
            return true;
        }
        if (qrPaymentBlock.hasPendingBindings()) {
            return true;
        }
        if (qrCrossBorderBlock.hasPendingBindings()) {
            return true;
        }
        if (giftBlock.hasPendingBindings()) {
            return true;
        }
        if (linkAcledaBlock.hasPendingBindings()) {
            return true;
        }
        if (cashInAcledaBlock.hasPendingBindings()) {
            return true;
        }
        if (passAppLinkBlock.hasPendingBindings()) {
            return true;
        }
        if (passAppBlock.hasPendingBindings()) {
            return true;
        }
        if (busTicketBlock.hasPendingBindings()) {
            return true;
        }
        if (onlinePaymentBlock.hasPendingBindings()) {
            return true;
        }
        if (dividerBlock.hasPendingBindings()) {
            return true;
        }
        if (otpBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShouldShowResendOtpButton((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeExpirationNotice((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRequireOtp((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShouldEnableContinueButton((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeOtp((ConfirmationFragment.Otp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShouldShowResendOtpButton(ObservableBoolean ShouldShowResendOtpButton, int fieldId) {
        // Only fieldId 0 is treated as a change here, so other property ids reported by this
        // observable do not mark anything dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpirationNotice(ObservableField<java.lang.String> ExpirationNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequireOtp(ObservableBoolean RequireOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShouldEnableContinueButton(ObservableBoolean ShouldEnableContinueButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtp(ConfirmationFragment.Otp Otp, int fieldId) {
        // The Otp object reacts to two ids. fieldId 0 sets 0x10 and fieldId 7 sets 0x100; both
        // fall under the 0x330 mask that rereads the code and pushes it to the OTP block.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((ConfirmationFragment) variable);
        }
        else if (27 == variableId) {
            setActivity((QrPaymentInformationActivity) variable);
        }
        else if (49 == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(ConfirmationFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setActivity(QrPaymentInformationActivity Activity) {
    }
    @Override
    public void setTransaction(Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClick(int code, View v) {
        switch(code) {
            case 1: {
                ConfirmationFragment Fragment = fragment;
                if (Fragment != null) {
                    Fragment.onResendOtpClick();
                }
                break;
            }
            case 2: {
                ConfirmationFragment Fragment = fragment;
                if (Fragment != null) {
                    Fragment.onContinueClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A setter that runs while this pass executes
        // sets fresh bits, which the next pass picks up instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConfirmationFragment fragment = this.fragment;
        Transaction transaction = this.transaction;
        int gone = 8;
        boolean shouldShowResendOtpButton;
        String otpCode;
        String expirationNotice;
        int otpVisibility;
        boolean shouldDisplayExpirationTime;
        String continueButtonText;
        boolean shouldEnableContinueButton;
        // 0x33f covers every fragment-related bit (0x1 to 0x20, 0x100, 0x200); when none is set,
        // all fragment-derived locals take their defaults.
        if ((0x33fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x221L) != 0L) {
                ObservableBoolean fragmentShouldShowResendOtpButton;
                if (fragment != null) {
                    fragmentShouldShowResendOtpButton = fragment.getShouldShowResendOtpButton();
                } else {
                    fragmentShouldShowResendOtpButton = null;
                }
                // Registers slot 0 with the current observable, or with none when the fragment is
                // null. A later change then comes back through onFieldChange, and a replaced
                // observable stops being tracked.
                updateRegistration(0, fragmentShouldShowResendOtpButton);
                if (fragmentShouldShowResendOtpButton != null) {
                    shouldShowResendOtpButton = fragmentShouldShowResendOtpButton.get();
                } else {
                    shouldShowResendOtpButton = false;
                }
            } else {
                shouldShowResendOtpButton = false;
            }
            if ((dirtyFlags & 0x222L) != 0L) {
                ObservableField<String> fragmentExpirationNotice;
                if (fragment != null) {
                    fragmentExpirationNotice = fragment.getExpirationNotice();
                } else {
                    fragmentExpirationNotice = null;
                }
                updateRegistration(1, fragmentExpirationNotice);
                if (fragmentExpirationNotice != null) {
                    expirationNotice = fragmentExpirationNotice.get();
                } else {
                    expirationNotice = null;
                }
            } else {
                expirationNotice = null;
            }
            // When the fragment is null, requireOtp is false and the OTP block becomes GONE (8).
            // When requireOtp is true it is VISIBLE (0).
            long requireOtpDirtyFlags = dirtyFlags & 0x224L;
            if (requireOtpDirtyFlags != 0L) {
                ObservableBoolean fragmentRequireOtp;
                if (fragment != null) {
                    fragmentRequireOtp = fragment.getRequireOtp();
                } else {
                    fragmentRequireOtp = null;
                }
                updateRegistration(2, fragmentRequireOtp);
                boolean requireOtp;
                if (fragmentRequireOtp != null) {
                    requireOtp = fragmentRequireOtp.get();
                } else {
                    requireOtp = false;
                }
                if (requireOtpDirtyFlags != 0L) {
                    // Records which branch was taken as an extra bit on the local copy; these high
                    // bits never reach the field because the local is discarded at the end of the
                    // pass.
                    dirtyFlags |= requireOtp ? 549755813888L : 274877906944L;
                }
                if (!requireOtp) {
                    otpVisibility = 8;
                } else {
                    otpVisibility = 0;
                }
            } else {
                otpVisibility = 0;
            }
            if ((dirtyFlags & 0x228L) != 0L) {
                ObservableBoolean fragmentShouldEnableContinueButton;
                if (fragment != null) {
                    fragmentShouldEnableContinueButton = fragment.getShouldEnableContinueButton();
                } else {
                    fragmentShouldEnableContinueButton = null;
                }
                updateRegistration(3, fragmentShouldEnableContinueButton);
                if (fragmentShouldEnableContinueButton != null) {
                    shouldEnableContinueButton = fragmentShouldEnableContinueButton.get();
                } else {
                    shouldEnableContinueButton = false;
                }
            } else {
                shouldEnableContinueButton = false;
            }
            // Continue text and expiration-time display are plain getters, not observables, so
            // they refresh only when the fragment is set or on a full rebind (0x220), not when an
            // observable fires.
            if ((dirtyFlags & 0x220L) != 0L && fragment != null) {
                continueButtonText = fragment.getContinueButtonText();
                shouldDisplayExpirationTime = fragment.getShouldDisplayExpirationTime();
            } else {
                continueButtonText = null;
                shouldDisplayExpirationTime = false;
            }
            // The Otp code is reread when the fragment changes, when the Otp object changes, when
            // its field 7 changes, or on a full rebind.
            if ((dirtyFlags & 0x330L) != 0L) {
                ConfirmationFragment.Otp fragmentOtp;
                if (fragment != null) {
                    fragmentOtp = fragment.getOtp();
                } else {
                    fragmentOtp = null;
                }
                updateRegistration(4, fragmentOtp);
                if (fragmentOtp != null) {
                    otpCode = fragmentOtp.getCode();
                } else {
                    otpCode = null;
                }
            } else {
                otpCode = null;
            }
        } else {
            shouldShowResendOtpButton = false;
            expirationNotice = null;
            otpCode = null;
            shouldEnableContinueButton = false;
            continueButtonText = null;
            otpVisibility = 0;
            shouldDisplayExpirationTime = false;
        }
        // 0x280 is true when a transaction was set or a full rebind is running; only then are the
        // transaction type, warning and agent flag reread.
        long transactionDirtyFlags = dirtyFlags & 0x280L;
        boolean isTransferEmoney;
        int linkAcledaBankVisibility;
        String warningMessage;
        int agentVisibility;
        boolean isCashOut;
        int cashInAcledaVisibility;
        int crossBorderVisibility;
        int qrPaymentVisibility;
        int transferVnVisibility;
        int insuranceVisibility;
        int giftVisibility;
        int qrPaymentV2Visibility;
        int passAppConfirmPaymentVisibility;
        int busTicketVisibility;
        String transType;
        int passAppLinkBankVisibility;
        int cashInBankVisibility;
        int khqrVisibility;
        if (transactionDirtyFlags != 0L) {
            Boolean agent;
            if (transaction != null) {
                transType = transaction.getTransType();
                warningMessage = transaction.getWarningMessage();
                agent = transaction.isAgent();
            } else {
                transType = null;
                warningMessage = null;
                agent = null;
            }
            // equalsIgnoreCase matches the type without regard to case, so "cash_out" also counts
            // as cash-out. A null type or null transaction matches nothing, which makes every
            // detail block GONE.
            boolean isPassAppConfirmPayment = "PASS_APP_CONFIRM_PAYMENT".equalsIgnoreCase(transType);
            boolean isQrPaymentV2 = "QR_PAYMENT_V2".equalsIgnoreCase(transType);
            boolean isCrossBorderTransfer = "TRANSFER_CROSS_BORDER".equalsIgnoreCase(transType);
            boolean isQrPayment = "QR_PAYMENT".equalsIgnoreCase(transType);
            boolean isBusTicket = "BUS_TICKET".equalsIgnoreCase(transType);
            boolean isKhqrPayment = "KHQR_PAYMENT".equalsIgnoreCase(transType);
            boolean isLinkAcledaBank = "LINK_ACLEDA_BANK".equalsIgnoreCase(transType);
            boolean isPassAppLinkBank = "PASS_APP_LINK_BANK".equalsIgnoreCase(transType);
            boolean isGiftStore = "GIFT_STORE".equalsIgnoreCase(transType);
            isCashOut = "CASH_OUT".equalsIgnoreCase(transType);
            boolean isTransferVn = "TRANSFER_VN".equalsIgnoreCase(transType);
            boolean isCashInBank = "CASH_IN_BANK".equalsIgnoreCase(transType);
            boolean isCashInAcleda = "CASHIN_ACLEDA".equalsIgnoreCase(transType);
            isTransferEmoney = "TRANSFER_EMONEY".equalsIgnoreCase(transType);
            boolean isInsurance = "INSURANCE".equalsIgnoreCase(transType);
            // safeUnbox turns a null agent flag into false; with no transaction, or with agent
            // unset, the root constraint layout is hidden.
            boolean isAgent = ViewDataBinding.safeUnbox(agent);
            if (transactionDirtyFlags != 0L) {
                dirtyFlags |= isPassAppConfirmPayment ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= isQrPaymentV2 ? 2251799813685248L : 1125899906842624L;
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= isCrossBorderTransfer ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= isQrPayment ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= isBusTicket ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= isKhqrPayment ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= isLinkAcledaBank ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= isPassAppLinkBank ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= isGiftStore ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                if (isCashOut) {
                    // Cash-out sets 0x800000 and 0x2000000, which the local-bank check below
                    // reads. For example, with type "CASH_OUT" and a non-null local bank,
                    // 0x2800000 is set, cashOutWithLocalBank is true and cashOutWithoutLocalBank
                    // is false.
                    dirtyFlags = dirtyFlags | 0x800000L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= isTransferVn ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= isCashInBank ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= isCashInAcleda ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                if (isTransferEmoney) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    // 0x40000000000 marks a transaction that is not a plain e-money transfer; only
                    // then is the non-e-money comparison below evaluated.
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= isInsurance ? 8192L : 4096L;
            }
            // Each visibility is 0 (VISIBLE) when its type matches and 8 (GONE) otherwise. Since
            // the type strings differ, one type shows at most one of these blocks.
            passAppConfirmPaymentVisibility = isPassAppConfirmPayment ? 0 : 8;
            qrPaymentV2Visibility = isQrPaymentV2 ? 0 : 8;
            crossBorderVisibility = isCrossBorderTransfer ? 0 : 8;
            qrPaymentVisibility = isQrPayment ? 0 : 8;
            busTicketVisibility = isBusTicket ? 0 : 8;
            khqrVisibility = isKhqrPayment ? 0 : 8;
            linkAcledaBankVisibility = isLinkAcledaBank ? 0 : 8;
            giftVisibility = isGiftStore ? 0 : 8;
            transferVnVisibility = isTransferVn ? 0 : 8;
            cashInBankVisibility = isCashInBank ? 0 : 8;
            cashInAcledaVisibility = isCashInAcleda ? 0 : 8;
            passAppLinkBankVisibility = isPassAppLinkBank ? 0 : 8;
            insuranceVisibility = isInsurance ? 0 : 8;
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= isAgent ? 2097152L : 1048576L;
            }
            agentVisibility = isAgent ? 0 : 8;
        } else {
            linkAcledaBankVisibility = 0;
            passAppLinkBankVisibility = 0;
            passAppConfirmPaymentVisibility = 0;
            qrPaymentV2Visibility = 0;
            insuranceVisibility = 0;
            cashInBankVisibility = 0;
            transType = null;
            transferVnVisibility = 0;
            busTicketVisibility = 0;
            cashInAcledaVisibility = 0;
            khqrVisibility = 0;
            isCashOut = false;
            giftVisibility = 0;
            agentVisibility = 0;
            crossBorderVisibility = 0;
            qrPaymentVisibility = 0;
            isTransferEmoney = false;
            warningMessage = null;
        }
        // the e-money transfer block is also shown for non e-money transfers
        boolean showEmoneyTransfer;
        // For example, type "TRANSFER_NON_EMONEY" sets 0x40000000000, this check then yields true,
        // and the e-money block is shown.
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            showEmoneyTransfer = "TRANSFER_NON_EMONEY".equalsIgnoreCase(transType);
        } else {
            showEmoneyTransfer = false;
        }
        boolean cashOutWithoutLocalBank;
        boolean cashOutWithLocalBank;
        // The transaction's local bank is read only when the pass has classified the transaction
        // as cash-out, and only then does it decide between the cash-out block and the local-bank
        // block.
        if ((dirtyFlags & 0x2800000L) != 0L) {
            LocalBank localBank;
            if (transaction != null) {
                localBank = transaction.getLocalBank();
            } else {
                localBank = null;
            }
            cashOutWithoutLocalBank = (dirtyFlags & 0x2000000L) != 0L && localBank == null;
            cashOutWithLocalBank = (dirtyFlags & 0x800000L) != 0L && localBank != null;
        } else {
            cashOutWithLocalBank = false;
            cashOutWithoutLocalBank = false;
        }
        long transferDirtyFlags = dirtyFlags & 0x280L;
        int emoneyTransferVisibility;
        int localBankTransferVisibility;
        int cashOutVisibility;
        if (transferDirtyFlags != 0L) {
            if (!isCashOut) {
                cashOutWithLocalBank = false;
            }
            if (!isCashOut) {
                cashOutWithoutLocalBank = false;
            }
            // A plain e-money transfer never sets 0x40000000000, so this is where it turns the
            // e-money block on.
            if (isTransferEmoney) {
                showEmoneyTransfer = true;
            }
            if (transferDirtyFlags != 0L) {
                dirtyFlags |= cashOutWithLocalBank ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= cashOutWithoutLocalBank ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= showEmoneyTransfer ? 536870912L : 268435456L;
            }
            // Continuing the cash-out example, with a local bank, localBankTransferVisibility is 0
            // and cashOutVisibility is 8. With a null local bank the two values swap.
            localBankTransferVisibility = cashOutWithLocalBank ? 0 : 8;
            if (cashOutWithoutLocalBank) {
                cashOutVisibility = 0;
            } else {
                cashOutVisibility = 8;
            }
            emoneyTransferVisibility = showEmoneyTransfer ? 0 : gone;
        } else {
            localBankTransferVisibility = 0;
            emoneyTransferVisibility = 0;
            cashOutVisibility = 0;
        }
        // The enabled state follows the observable on its own bit 0x8, as well as on fragment
        // change or full rebind.
        if ((dirtyFlags & 0x228L) != 0L) {
            this.confirmButton.setEnabled(shouldEnableContinueButton);
        }
        if ((dirtyFlags & 0x220L) != 0L) {
            // Pushes the text and the fragment to the included blocks that take one; this runs
            // only when the fragment was set or on a full rebind.
            TextViewBindingAdapter.setText(this.confirmButton, continueButtonText);
            this.giftBlock.setFragment(fragment);
            this.linkAcledaBlock.setFragment(fragment);
            this.cashInAcledaBlock.setFragment(fragment);
            this.passAppLinkBlock.setFragment(fragment);
            this.passAppBlock.setConfirmationFragment(fragment);
            this.busTicketBlock.setFragment(fragment);
            this.onlinePaymentBlock.setFragment(fragment);
            this.otpBlock.setShouldDisplayExpirationTime(shouldDisplayExpirationTime);
            this.vnBankTransferBlock.setFragment(fragment);
            this.qrPaymentBlock.setFragment(fragment);
            this.qrCrossBorderBlock.setFragment(fragment);
        }
        // Only a pass started by invalidateAll attaches listeners. The constructor calls it, so
        // the first pass always does; a setter alone never reattaches them.
        boolean fullRebind = (0x200L & dirtyFlags) != 0L;
        if (fullRebind) {
            BindingAdapters.setDebouncedClickListener(this.confirmButton, continueListener);
            // Passes the previously registered listener and the new one so that the OTP block can
            // drop the old one before adding the new one.
            setBindingInverseListener(this.otpBlock, otpCodeSource, otpCodeCallback);
            this.otpBlock.setClickListener(resendOtpListener);
        }
        // Applies every type-based visibility and hands the transaction to each detail block in
        // the same step, so a block and its data change together.
        if ((dirtyFlags & 0x280L) != 0L) {
            this.insuranceBlock.getRoot().setVisibility(insuranceVisibility);
            this.insuranceBlock.setTransaction(transaction);
            this.giftBlock.getRoot().setVisibility(giftVisibility);
            this.giftBlock.setTransaction(transaction);
            this.linkAcledaBlock.getRoot().setVisibility(linkAcledaBankVisibility);
            this.linkAcledaBlock.setTransaction(transaction);
            this.cashInAcledaBlock.getRoot().setVisibility(cashInAcledaVisibility);
            this.cashInAcledaBlock.setTransaction(transaction);
            this.passAppLinkBlock.getRoot().setVisibility(passAppLinkBankVisibility);
            this.passAppLinkBlock.setTransaction(transaction);
            this.passAppBlock.getRoot().setVisibility(passAppConfirmPaymentVisibility);
            this.passAppBlock.setTransaction(transaction);
            this.busTicketBlock.getRoot().setVisibility(busTicketVisibility);
            this.busTicketBlock.setTransaction(transaction);
            this.onlinePaymentBlock.getRoot().setVisibility(qrPaymentV2Visibility);
            this.onlinePaymentBlock.setTransaction(transaction);
            this.emoneyTransferBlock.getRoot().setVisibility(emoneyTransferVisibility);
            this.emoneyTransferBlock.setTransaction(transaction);
            this.vnBankTransferBlock.getRoot().setVisibility(transferVnVisibility);
            this.vnBankTransferBlock.setTransaction(transaction);
            this.cashOutBlock.getRoot().setVisibility(cashOutVisibility);
            this.cashOutBlock.setTransaction(transaction);
            this.localBankTransferBlock.getRoot().setVisibility(localBankTransferVisibility);
            this.localBankTransferBlock.setTransaction(transaction);
            this.khqrDetailBlock.getRoot().setVisibility(khqrVisibility);
            this.khqrDetailBlock.setTransaction(transaction);
            this.cashInBankBlock.getRoot().setVisibility(cashInBankVisibility);
            this.cashInBankBlock.setTransaction(transaction);
            this.qrPaymentBlock.getRoot().setVisibility(qrPaymentVisibility);
            this.qrPaymentBlock.setTransaction(transaction);
            this.qrCrossBorderBlock.getRoot().setVisibility(crossBorderVisibility);
            this.qrCrossBorderBlock.setTransaction(transaction);
            // The whole constraint layout follows the agent flag: it is shown only when isAgent is
            // true.
            this.rootConstraintLayout.setVisibility(agentVisibility);
            // Renders the transaction's warning message into the warning text view through the
            // project's HTML-with-colour adapter; a null transaction passes null.
            BindingAdapters.setHtmlTextWithColor(this.warningText, warningMessage);
        }
        // The divider and the OTP block both update on the requireOtp or fragment bits, and both
        // receive otpVisibility.
        if ((0x224L & dirtyFlags) != 0L) {
            this.dividerBlock.setPosition(otpVisibility);
            this.otpBlock.getRoot().setVisibility(otpVisibility);
        }
        if ((dirtyFlags & 0x222L) != 0L) {
            this.otpBlock.setExpirationNotice(expirationNotice);
        }
        if ((0x330L & dirtyFlags) != 0L) {
            // Pushes the fragment's stored code into the OTP block; edits made in the block travel
            // the other way through otpCodeCallback.
            this.otpBlock.setOtpCode(otpCode);
        }
        if ((dirtyFlags & 0x221L) != 0L) {
            this.otpBlock.setShouldShowResendOtpButton(shouldShowResendOtpButton);
        }
        if (fullRebind) {
            // Set after the inverse listener has been attached, so that the next full rebind can
            // hand this same listener in as the old one to replace.
            otpCodeSource = otpCodeCallback;
        }
        // Runs each child's pending work after the values above have been pushed, so each child
        // binds with the fragment, transaction and visibility set in this same pass.
        executeBindingsOn(insuranceBlock);
        executeBindingsOn(emoneyTransferBlock);
        executeBindingsOn(vnBankTransferBlock);
        executeBindingsOn(cashOutBlock);
        executeBindingsOn(localBankTransferBlock);
        executeBindingsOn(khqrDetailBlock);
        executeBindingsOn(cashInBankBlock);
        executeBindingsOn(qrPaymentBlock);
        executeBindingsOn(qrCrossBorderBlock);
        executeBindingsOn(giftBlock);
        executeBindingsOn(linkAcledaBlock);
        executeBindingsOn(cashInAcledaBlock);
        executeBindingsOn(passAppLinkBlock);
        executeBindingsOn(passAppBlock);
        executeBindingsOn(busTicketBlock);
        executeBindingsOn(onlinePaymentBlock);
        executeBindingsOn(dividerBlock);
        executeBindingsOn(otpBlock);
    }
}
