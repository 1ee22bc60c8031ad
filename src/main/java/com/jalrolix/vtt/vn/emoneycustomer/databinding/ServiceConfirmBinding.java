/*
 * Binds a ConfirmFragment and a Transaction to a confirmation screen. The screen has a toolbar
 * include, a confirm button, eleven confirmation includes chosen by the transaction's transType,
 * and an OTP include shown when the fragment requires OTP. Setters and observable callbacks only
 * OR bits into pendingFlags and request a rebind. executeBindings then takes and clears those
 * bits, re-reads only the values whose masks are hit, pushes them into the button and includes,
 * and finally runs each include's own bindings. Fragment observables are registered in local slots
 * 0 to 5, which onFieldChange maps back to bits; clicks reach the fragment through onClick, and
 * typed OTP text flows back through an inverse listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.text.TextUtils;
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
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class ServiceConfirmBinding extends ConfirmBinding implements ClickListener.ClickHandler {

    
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static
    {
        // Sixteen slots are mapped: the two layouts and the button at 0 to 2, the toolbar include
        // at 3, and the confirmation includes at 4 to 15. The first setIncludes places the toolbar
        // inside view slot 0, and the second places all twelve confirmation layouts inside view
        // slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(0, 
            new String[] {"layout_common_service_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_common_service_toolbar});
        INCLUDES.setIncludes(1, 
            new String[] {"layout_pincode_confirmation", "layout_exchange_money_confirmation", "layout_topup_confirmation", "layout_metfone_bill_payment_confirmation", "layout_metfone_bill_exchange_turn_game_confirmation", "layout_metfone_lucky_dragon_confirmation", "layout_metfone_bill_invoice_payment_confirmation", "layout_lucky_amount_confirmation", "layout_insurance_payment_confirm", "layout_automatic_payment", "layout_gami_confirmation", "layout_otp_confirmation"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {R.layout.layout_pincode_confirmation, R.layout.layout_exchange_money_confirmation, R.layout.layout_topup_confirmation, R.layout.layout_metfone_bill_payment_confirmation, R.layout.layout_metfone_bill_exchange_turn_game_confirmation, R.layout.layout_metfone_lucky_dragon_confirmation, R.layout.layout_metfone_bill_invoice_payment_confirmation, R.layout.layout_lucky_amount_confirmation, R.layout.layout_insurance_payment_confirm, R.layout.layout_automatic_payment, R.layout.layout_gami_confirmation, R.layout.layout_otp_confirmation});
        VIEWS_WITH_IDS = null;
    }
    

    private final android.widget.LinearLayout contentLayout;
    private final android.widget.LinearLayout footerLayout;
    /**
     * Each include's field takes its slot index from its position in the second INCLUDES list, so
     * reordering that list requires changing the matching casts in the constructor.
     */
    private final TransactionListBinding pincodeConfirm;
    private final TransactionSummaryBinding3 automaticPaymentConfirm;
    private final TransactionAmountBinding gamiConfirm;
    private final OtpInputBinding otpConfirm;
    private final TransactionDetailBinding5 exchangeMoneyConfirm;
    private final TransactionBinding10 topupConfirm;
    private final ItemTransactionBinding metfoneBillPaymentConfirm;
    private final LayoutMetfoneBillExchangeTurnGameConfirmationBinding exchangeTurnConfirm;
    private final TransactionItemBinding6 luckyDragonConfirm;
    private final AccountTransactionBinding invoicePaymentConfirm;
    private final LayoutLuckyAmountConfirmationBinding luckyAmountConfirm;
    private final TransactionSummaryBinding5 insuranceConfirm;
    // inverse listener last registered on the OTP input
    private InverseBindingListener oldOtpCodeBinding;
    /**
     * Built once in the constructor; each listener carries the source id that onClick switches on.
     */
    private final android.view.View.OnClickListener topUpClickListener;
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener resendOtpClickListener;
    // two-way binding: pushes the code typed in the OTP input back into fragment.otp
    private ViewDataBinding.PropertyChangedInverseListener otpCodeCallback = new ViewDataBinding.PropertyChangedInverseListener(50) {
            @Override
            public void onChange() {
                // Reads whatever the OTP include currently holds. With no fragment or no Otp
                // object, the typed code is dropped rather than stored.
                String otpCode = ServiceConfirmBinding.this.otpConfirm.getOtpCode();
                ConfirmFragment fragment = ServiceConfirmBinding.this.fragment;
                if (fragment != null) {
                    ConfirmFragment.Otp otp = fragment.getOtp();
                    if (otp != null) {
                        otp.setCode(otpCode);
                    }
                }
            }
        };
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces the
     * value with 0x200.
     */
    private long pendingFlags = -1L;
    public ServiceConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }
    private ServiceConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots are reserved, matching the six cases in onFieldChange. The button
        // from slot 2 and the toolbar binding from slot 3 go to the superclass, which exposes them
        // as confirmButton and toolbar.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[2]
            , (ToolbarBinding) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.pincodeConfirm = (TransactionListBinding) bindings[4];
        // Each include is registered as a child of this binding; its pending work is then run from
        // the end of executeBindings through executeBindingsOn.
        setContainedBinding(this.pincodeConfirm);
        this.automaticPaymentConfirm = (TransactionSummaryBinding3) bindings[13];
        setContainedBinding(this.automaticPaymentConfirm);
        this.gamiConfirm = (TransactionAmountBinding) bindings[14];
        setContainedBinding(this.gamiConfirm);
        this.otpConfirm = (OtpInputBinding) bindings[15];
        setContainedBinding(this.otpConfirm);
        this.exchangeMoneyConfirm = (TransactionDetailBinding5) bindings[5];
        setContainedBinding(this.exchangeMoneyConfirm);
        this.topupConfirm = (TransactionBinding10) bindings[6];
        setContainedBinding(this.topupConfirm);
        this.metfoneBillPaymentConfirm = (ItemTransactionBinding) bindings[7];
        setContainedBinding(this.metfoneBillPaymentConfirm);
        this.exchangeTurnConfirm = (LayoutMetfoneBillExchangeTurnGameConfirmationBinding) bindings[8];
        setContainedBinding(this.exchangeTurnConfirm);
        this.luckyDragonConfirm = (TransactionItemBinding6) bindings[9];
        setContainedBinding(this.luckyDragonConfirm);
        this.invoicePaymentConfirm = (AccountTransactionBinding) bindings[10];
        setContainedBinding(this.invoicePaymentConfirm);
        this.luckyAmountConfirm = (LayoutLuckyAmountConfirmationBinding) bindings[11];
        setContainedBinding(this.luckyAmountConfirm);
        this.insuranceConfirm = (TransactionSummaryBinding5) bindings[12];
        setContainedBinding(this.insuranceConfirm);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        topUpClickListener = new ClickListener(this, 3);
        backClickListener = new ClickListener(this, 1);
        resendOtpClickListener = new ClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x200, so this single bit
                // refreshes every value. Each include is invalidated as well, so all thirteen
                // child bindings redraw in the same pass.
                pendingFlags = 0x200L;
        }
        toolbar.invalidateAll();
        pincodeConfirm.invalidateAll();
        exchangeMoneyConfirm.invalidateAll();
        topupConfirm.invalidateAll();
        metfoneBillPaymentConfirm.invalidateAll();
        exchangeTurnConfirm.invalidateAll();
        luckyDragonConfirm.invalidateAll();
        invoicePaymentConfirm.invalidateAll();
        luckyAmountConfirm.invalidateAll();
        insuranceConfirm.invalidateAll();
        automaticPaymentConfirm.invalidateAll();
        gamiConfirm.invalidateAll();
        otpConfirm.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has dirty bits or any of the thirteen includes still has
        // pending work of its own.
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (pincodeConfirm.hasPendingBindings()) {
            return true;
        }
        if (exchangeMoneyConfirm.hasPendingBindings()) {
            return true;
        }
        if (topupConfirm.hasPendingBindings()) {
            return true;
        }
        if (metfoneBillPaymentConfirm.hasPendingBindings()) {
            return true;
        }
        if (exchangeTurnConfirm.hasPendingBindings()) {
            return true;
        }
        if (luckyDragonConfirm.hasPendingBindings()) {
            return true;
        }
        if (invoicePaymentConfirm.hasPendingBindings()) {
            return true;
        }
        if (luckyAmountConfirm.hasPendingBindings()) {
            return true;
        }
        if (insuranceConfirm.hasPendingBindings()) {
            return true;
        }
        if (automaticPaymentConfirm.hasPendingBindings()) {
            return true;
        }
        if (gamiConfirm.hasPendingBindings()) {
            return true;
        }
        if (otpConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 25 sets the fragment and 49 the transaction. Any other id returns false so the caller
        // knows it was not handled here, and a value of the wrong type fails at the cast.
        if (25 == variableId) {
            setFragment((ConfirmFragment) variable);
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
    public void setFragment(ConfirmFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x40 appears in every fragment mask (0x241, 0x242, 0x240, 0x244, 0x350, 0x260).
            // Swapping the fragment therefore re-reads all its values and moves every registration
            // to the new instance.
            pendingFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setTransaction(Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            // Bit 0x80 appears only in mask 0x280, which recomputes the type checks, every
            // confirmation include's visibility, the transaction handed to each include, and the
            // toolbar title.
            pendingFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings.
        // Returning true asks for a rebind, and an unknown slot returns false so nothing is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onShouldShowResendOtpChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onExpirationNoticeChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onShouldEnableContinueChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            case 4 :
                return onOtpChanged((ConfirmFragment.Otp) object, fieldId);
            case 5 :
                return onTitleButtonConfirmChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onShouldShowResendOtpChanged(ObservableBoolean ShouldShowResendOtp, int fieldId) {
        // fieldId 0 means the whole observable reported a change; any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpirationNoticeChanged(ObservableField<String> ExpirationNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShouldEnableContinueChanged(ObservableBoolean ShouldEnableContinue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onOtpChanged(ConfirmFragment.Otp Otp, int fieldId) {
        // A whole-object change sets 0x10 and field id 7 sets 0x100. Both bits lie in mask 0x350,
        // so either one pushes the code back into the OTP include.
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    pendingFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleButtonConfirmChanged(ObservableField<String> TitleButtonConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            // Each case reads the current fragment and ignores the click when no fragment has been
            // set.
            case 1: {
                // fragment.onBack()
                ConfirmFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onBack();
                }
                break;
            }
            case 2: {
                // fragment.onResendOtpClick()
                ConfirmFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onResendOtpClick();
                }
                break;
            }
            case 3: {
                // fragment.onTopUpClick();
                ConfirmFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onTopUpClick();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter or observable firing
        // meanwhile leaves its bit in pendingFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Both fields are read once so every step of this pass works with the same fragment and
        // transaction.
        ConfirmFragment fragment = this.fragment;
        Transaction transaction = this.transaction;
        String transactionTitleToolbar = null;
        boolean shouldShowResendOtpGet = false;
        String otpCode = null;
        String expirationNoticeGet = null;
        boolean shouldDisplayExpirationTime = false;
        int otpConfirmVisibility = 0;
        // When a block is skipped or a source is null, flags default to false, text to null and
        // visibilities to 0. Each default is written to a view only under the same mask that would
        // have computed it.
        boolean shouldEnableContinueGet = false;
        String titleButtonConfirmGet = null;
        int topupVisibility = 0;
        int exchangeMoneyVisibility = 0;
        int automaticPaymentVisibility = 0;
        int gamiVisibility = 0;
        int luckyDragonVisibility = 0;
        int metfoneBillPaymentVisibility = 0;
        int invoicePaymentVisibility = 0;
        int toolbarVisibility = 0;
        int luckyAmountVisibility = 0;
        int exchangeTurnVisibility = 0;
        int pincodeVisibility = 0;
        int insuranceVisibility = 0;

        // Mask 0x377 gathers the fragment-driven bits. If only the expiration notice fired,
        // dirtyFlags is 0x2: 0x2 & 0x377 enters this block, and 0x242 is the only sub-mask hit. So
        // only the notice is re-read, and later only setExpirationNotice runs.
        if ((dirtyFlags & 0x377L) != 0) {


            if ((dirtyFlags & 0x241L) != 0) {
                ObservableBoolean shouldShowResendOtp = null;

                    if (fragment != null) {
                        // read fragment.shouldShowResendOtpButton
                        shouldShowResendOtp = fragment.getShouldShowResendOtpButton();
                    }
                // This runs even when the observable is null, which drops slot 0's previous
                // registration, so an old fragment's flag stops causing rebinds.
                updateRegistration(0, shouldShowResendOtp);


                if (shouldShowResendOtp != null) {
                    // read fragment.shouldShowResendOtpButton.get()
                    shouldShowResendOtpGet = shouldShowResendOtp.get();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                ObservableField<String> expirationNotice = null;

                    if (fragment != null) {
                        // read fragment.expirationNotice
                        expirationNotice = fragment.getExpirationNotice();
                    }
                updateRegistration(1, expirationNotice);


                if (expirationNotice != null) {
                    // read fragment.expirationNotice.get()
                    expirationNoticeGet = expirationNotice.get();
                }
            }
            if ((dirtyFlags & 0x240L) != 0) {
                // requireOtp and shouldDisplayExpirationTime are plain getters with no
                // registration. A change to either shows only after the fragment is set again or
                // invalidateAll runs.
                boolean requireOtp = false;

                    if (fragment != null) {
                        // read fragment.requireOtp
                        requireOtp = fragment.getRequireOtp();
                        // read fragment.shouldDisplayExpirationTime
                        shouldDisplayExpirationTime = fragment.getShouldDisplayExpirationTime();
                    }
                // The pair of bits chosen here goes only into the local snapshot, so it lasts for
                // this pass alone.
                if((dirtyFlags & 0x240L) != 0) {
                    if(requireOtp) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read fragment.requireOtp ? View.VISIBLE : View.GONE
                    otpConfirmVisibility = ((requireOtp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x244L) != 0) {
                ObservableBoolean shouldEnableContinue = null;

                    if (fragment != null) {
                        // read fragment.shouldEnableContinueButton
                        shouldEnableContinue = fragment.getShouldEnableContinueButton();
                    }
                updateRegistration(2, shouldEnableContinue);


                if (shouldEnableContinue != null) {
                    // read fragment.shouldEnableContinueButton.get()
                    shouldEnableContinueGet = shouldEnableContinue.get();
                }
            }
            if ((dirtyFlags & 0x350L) != 0) {
                ConfirmFragment.Otp otp = null;

                    if (fragment != null) {
                        // read fragment.otp
                        otp = fragment.getOtp();
                    }
                // Registering the Otp object in slot 4 routes its change notifications through
                // onOtpChanged.
                updateRegistration(4, otp);


                if (otp != null) {
                    // read fragment.otp.code
                    otpCode = otp.getCode();
                }
            }
            if ((dirtyFlags & 0x260L) != 0) {
                ObservableField<String> titleButtonConfirm = null;

                    if (fragment != null) {
                        // read fragment.titleButtonConfirm
                        titleButtonConfirm = fragment.getTitleButtonConfirm();
                    }
                updateRegistration(5, titleButtonConfirm);


                if (titleButtonConfirm != null) {
                    // read fragment.titleButtonConfirm.get()
                    titleButtonConfirmGet = titleButtonConfirm.get();
                }
            }
        }
        // Runs when the transaction was set or on a full invalidation. A null transaction leaves
        // both transType and titleToolbar null.
        if ((dirtyFlags & 0x280L) != 0) {
            String transactionTransType = null;

                if (transaction != null) {
                    // read transaction.transType
                    transactionTransType = transaction.getTransType();
                    // read transaction.titleToolbar
                    transactionTitleToolbar = transaction.getTitleToolbar();
                }

                // Each test calls equalsIgnoreCase on a literal, so a null type yields false and
                // letter case is ignored; for example, transType "topup" sets only isTopup. The
                // eleven literals differ, so at most one flag is true, and an unmatched type
                // leaves every flag false.
                boolean isTopup = "TOPUP".equalsIgnoreCase(transactionTransType);
                boolean isExchangeMoney = "EXCHANGE_MONEY".equalsIgnoreCase(transactionTransType);
                boolean isAutoPayment = "AUTO_PAYMENT".equalsIgnoreCase(transactionTransType);
                boolean isExchangeGamification = "EXCHANGEGAMIFICATION".equalsIgnoreCase(transactionTransType);
                boolean isLuckyDragon = "LUCKY_DRAGON".equalsIgnoreCase(transactionTransType);
                boolean isExchangeTurn = "EXCHANGE_TURN".equalsIgnoreCase(transactionTransType);
                boolean isMetfoneBillPayment = "METFONE_BILL_PAYMENT".equalsIgnoreCase(transactionTransType);
                boolean isPincode = "PINCODE".equalsIgnoreCase(transactionTransType);
                boolean isMetfoneBillInvoicePayment = "METFONE_BILL_INVOICE_PAYMENT".equalsIgnoreCase(transactionTransType);
                boolean isLuckyAmount = "LUCKY_AMOUNT".equalsIgnoreCase(transactionTransType);
                boolean isInsurance = "INSURANCE".equalsIgnoreCase(transactionTransType);
                // read TextUtils.isEmpty(transaction.titleToolbar)
                boolean titleToolbarEmpty = TextUtils.isEmpty(transactionTitleToolbar);
            // Bits set in this chain go only into the local dirtyFlags snapshot and never reach
            // pendingFlags.
            if((dirtyFlags & 0x280L) != 0) {
                if(isTopup) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(isExchangeMoney) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(isAutoPayment) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(isExchangeGamification) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(isLuckyDragon) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(isExchangeTurn) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(isMetfoneBillPayment) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(isPincode) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(isMetfoneBillInvoicePayment) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(isLuckyAmount) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(isInsurance) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(titleToolbarEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // Each confirmation include is VISIBLE only when its type matched and GONE
                // otherwise, so at most one shows. The toolbar is hidden when titleToolbar is null
                // or empty.
                topupVisibility = ((isTopup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                exchangeMoneyVisibility = ((isExchangeMoney) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                automaticPaymentVisibility = ((isAutoPayment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                gamiVisibility = ((isExchangeGamification) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                luckyDragonVisibility = ((isLuckyDragon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                metfoneBillPaymentVisibility = ((isMetfoneBillPayment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                invoicePaymentVisibility = ((isMetfoneBillInvoicePayment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(transaction.titleToolbar) ? View.GONE : View.VISIBLE
                toolbarVisibility = ((titleToolbarEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                luckyAmountVisibility = ((isLuckyAmount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                exchangeTurnVisibility = ((isExchangeTurn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                pincodeVisibility = ((isPincode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                insuranceVisibility = ((isInsurance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x244L) != 0) {
            // The enabled state follows the fragment's continue flag. With no fragment, or a null
            // observable, the button is disabled.
            this.confirmButton.setEnabled(shouldEnableContinueGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            // A null title observable, or no fragment, sets null text on the button.
            TextViewBindingAdapter.setText(this.confirmButton, titleButtonConfirmGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Bit 0x200 comes only from invalidateAll, so listeners are attached at construction
            // and after each full invalidation, not on ordinary value changes.
            BindingAdapters.setDebouncedClickListener(this.confirmButton, topUpClickListener);
            // Swaps the inverse listener recorded in oldOtpCodeBinding for otpCodeCallback on the
            // OTP include. The record is updated only near the end of this pass, so this swap must
            // come before it.
            ViewDataBinding.setBindingInverseListener(this.otpConfirm, oldOtpCodeBinding, otpCodeCallback);
            this.otpConfirm.setClickListener(resendOtpClickListener);
            this.toolbar.setClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.pincodeConfirm.getRoot().setVisibility(pincodeVisibility);
            // Every confirmation include receives the transaction whether or not it is visible.
            this.pincodeConfirm.setTransaction(transaction);
            this.automaticPaymentConfirm.getRoot().setVisibility(automaticPaymentVisibility);
            this.automaticPaymentConfirm.setTransaction(transaction);
            this.gamiConfirm.getRoot().setVisibility(gamiVisibility);
            this.gamiConfirm.setTransaction(transaction);
            this.exchangeMoneyConfirm.getRoot().setVisibility(exchangeMoneyVisibility);
            this.exchangeMoneyConfirm.setTransaction(transaction);
            this.topupConfirm.getRoot().setVisibility(topupVisibility);
            this.topupConfirm.setTransaction(transaction);
            this.metfoneBillPaymentConfirm.getRoot().setVisibility(metfoneBillPaymentVisibility);
            this.metfoneBillPaymentConfirm.setTransaction(transaction);
            this.exchangeTurnConfirm.getRoot().setVisibility(exchangeTurnVisibility);
            this.exchangeTurnConfirm.setTransaction(transaction);
            this.luckyDragonConfirm.getRoot().setVisibility(luckyDragonVisibility);
            this.luckyDragonConfirm.setTransaction(transaction);
            this.invoicePaymentConfirm.getRoot().setVisibility(invoicePaymentVisibility);
            this.invoicePaymentConfirm.setTransaction(transaction);
            this.luckyAmountConfirm.getRoot().setVisibility(luckyAmountVisibility);
            this.luckyAmountConfirm.setTransaction(transaction);
            this.insuranceConfirm.getRoot().setVisibility(insuranceVisibility);
            this.insuranceConfirm.setTransaction(transaction);
            this.toolbar.getRoot().setVisibility(toolbarVisibility);
            this.toolbar.setTitle(transactionTitleToolbar);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // VISIBLE when requireOtp is true; GONE when it is false or no fragment is set.
            this.otpConfirm.getRoot().setVisibility(otpConfirmVisibility);
            this.otpConfirm.setShouldDisplayExpirationTime(shouldDisplayExpirationTime);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            this.otpConfirm.setExpirationNotice(expirationNoticeGet);
        }
        if ((dirtyFlags & 0x350L) != 0) {
            // Sends the fragment's current code into the OTP include. Text typed there comes back
            // through otpCodeCallback.
            this.otpConfirm.setOtpCode(otpCode);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.otpConfirm.setShouldShowResendOtpButton(shouldShowResendOtpGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Recorded after the swap above so the next full rebind removes this same callback
            // before adding it again.
            oldOtpCodeBinding = otpCodeCallback;
        }
        // Includes run after this binding has pushed new values into them, so everything set above
        // takes effect in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(pincodeConfirm);
        executeBindingsOn(exchangeMoneyConfirm);
        executeBindingsOn(topupConfirm);
        executeBindingsOn(metfoneBillPaymentConfirm);
        executeBindingsOn(exchangeTurnConfirm);
        executeBindingsOn(luckyDragonConfirm);
        executeBindingsOn(invoicePaymentConfirm);
        executeBindingsOn(luckyAmountConfirm);
        executeBindingsOn(insuranceConfirm);
        executeBindingsOn(automaticPaymentConfirm);
        executeBindingsOn(gamiConfirm);
        executeBindingsOn(otpConfirm);
    }
}
