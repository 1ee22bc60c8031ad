/*
 * Binds a saving-account details screen to a SavingAccountInformationHandler. setHandler and the
 * handler's own change notices set dirty bits, and executeBindings then reads the handler's saving
 * account to fill six label/value lines. The same pass picks a KHR or USD amount string, swaps
 * between the details layout and a confirm frame, and sets the toolbar title. Label texts and the
 * four click listeners are attached only on a full rebind. Each listener reports back through
 * onClick with its own id, and every pass ends by flushing the toolbar and the eleven included
 * line bindings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

/**
 * Binds the saving account information screen to a SavingAccountInformationHandler and sends its
 * four buttons through one onClick. Dirty bits: 0x1 toolbarBinding, 0x2 handler replaced or changed, 0x4
 * handler field 73, 0x8 handler field 64, 0x10 full rebind. 0x200 and 0x400 are set only inside
 * executeBindings, to pick the USD or KHR amount text.
 */
public class SavingAccountInformationBinding2 extends com.jalrolix.vtt.vn.emoneycustomer.databinding.SavingAccountInformationBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    /**
     * Nineteen binding slots. Slots 0 to 6 are tagged views, 7 is the toolbarBinding include, and 8 to 18
     * are the alternating info and divider lines included into slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(19);

    /**
     * Null, because no view is found by id; every slot is either a tagged view or an include
     * listed in INCLUDES.
     */
    private static final android.util.SparseIntArray VIEW_IDS;

    /**
     * Slot 1. It is visible while shouldShowConfirmScreen is false and gone while it is true,
     * always the opposite of the frame layout.
     */
    private final android.widget.RelativeLayout rootLayout;

    private final android.widget.LinearLayout containerLayout;

    /**
     * Info lines use the even slots 8 to 18 and dividers the odd slots 9 to 17. The constructor
     * assigns them out of slot order (the account-number divider is slot 17, the maturity line
     * slot 18), so these casts must be kept in step with INCLUDES.
     */
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding accountNumberLine;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerAfterAccountNumber;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding maturityLine;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerAfterMaturity;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding amountLine;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerAfterAmount;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding rollOverTypeLine;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerAfterRollOverType;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding termLine;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerAfterTerm;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding openDateLine;

    private final android.widget.TextView titleText;

    /**
     * Each listener carries a fixed id that onClick switches on: exit 1, recent transactions 2,
     * add money 3, finalize 4.
     */
    private final android.view.View.OnClickListener finalizeClickListener;
    private final android.view.View.OnClickListener recentTransactionsClickListener;
    private final android.view.View.OnClickListener addMoneyClickListener;
    private final android.view.View.OnClickListener exitClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before any
     * pass runs.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot 0's layout includes the toolbar, whose binding is placed in slot 7.
        INCLUDES.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{7},
                new int[]{R.layout.layout_common_service_toolbar});
        INCLUDES.setIncludes(2, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
                "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line",
                "item_divider_line", "item_info_line"}, new int[]{8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
                new int[]{R.layout.item_info_line,
                R.layout.item_divider_line,
                R.layout.item_info_line,
                R.layout.item_divider_line,
                R.layout.item_info_line,
                R.layout.item_divider_line,
                R.layout.item_info_line,
                R.layout.item_divider_line,
                R.layout.item_info_line,
                R.layout.item_divider_line,
                R.layout.item_info_line});
        VIEW_IDS = null;
    }

    public SavingAccountInformationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the slot count and must match the size given to INCLUDES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
    }

    private SavingAccountInformationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for the toolbarBinding and 1 for the handler, as
        // handled in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[7]
        );
        // Clears the binding tag that each tagged view carried from inflation.
        this.continueButton.setTag(null);
        this.cancelButton.setTag(null);
        this.frameLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.accountNumberLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[8];
        // setContainedBinding makes this binding the parent of each include, so a child's rebind
        // requests are forwarded here and the child is refreshed within this binding's pass.
        this.setContainedBinding(this.accountNumberLine);
        this.dividerAfterAccountNumber = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[17];
        this.setContainedBinding(this.dividerAfterAccountNumber);
        this.maturityLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[18];
        this.setContainedBinding(this.maturityLine);
        this.dividerAfterMaturity = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[9];
        this.setContainedBinding(this.dividerAfterMaturity);
        this.amountLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[10];
        this.setContainedBinding(this.amountLine);
        this.dividerAfterAmount = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[11];
        this.setContainedBinding(this.dividerAfterAmount);
        this.rollOverTypeLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[12];
        this.setContainedBinding(this.rollOverTypeLine);
        this.dividerAfterRollOverType = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[13];
        this.setContainedBinding(this.dividerAfterRollOverType);
        this.termLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[14];
        this.setContainedBinding(this.termLine);
        this.dividerAfterTerm = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[15];
        this.setContainedBinding(this.dividerAfterTerm);
        this.openDateLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[16];
        this.setContainedBinding(this.openDateLine);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.setContainedBinding(this.toolbarBinding);
        // Tags the root view with this binding so the binding can be found from the view.
        this.setRootTag(root);
        // Created before invalidateAll, so they exist when the first full rebind attaches them to
        // the views.
        this.finalizeClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 4);
        this.recentTransactionsClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        this.addMoneyClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        this.exitClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes data binding schedule a rebind; a false result, including any
        // unknown local id, drops the notice.
        switch (localFieldId) {
            case 0: {
                return updateToolbarFlags(
                        (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
            }
            case 1: {
                return updateHandlerFlags(
                        (com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.SavingAccountInformationHandler) object, fieldId);
            }
        }
        return false;
    }

    private boolean updateToolbarFlags(
            com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Field id 0 is data binding's id for all properties at once. Only that notice marks bit
        // 0x1; any other toolbar field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean updateHandlerFlags(
            com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.SavingAccountInformationHandler Handler, int fieldId) {
        // Field 0 means the whole handler changed and rebinds everything that reads it. Field 73
        // only reaches the toolbarBinding title (mask 0x16), and field 64 only the confirm-screen
        // visibility (mask 0x1a).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other handler field id returns false and does not cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 25 is the only one accepted; any other id returns false and changes nothing.
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.SavingAccountInformationHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.SavingAccountInformationHandler Handler) {
        // Moves observation of local field 1 to the new handler and drops the old one, so later
        // change notices from the new handler reach updateHandlerFlags. A null handler leaves
        // nothing observed.
        this.updateRegistration(1, Handler);
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 25 changed. The requested pass then
        // rereads everything under masks 0x12, 0x1a and 0x16.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads the handler once and drops the click if it is null, so a click before
        // setHandler, or after it is set to null, does nothing.
        switch (sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.SavingAccountInformationHandler handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onExitPressed();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.SavingAccountInformationHandler handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onRecentTransactions();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.SavingAccountInformationHandler handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onAddMoney();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.SavingAccountInformationHandler handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onFinalizeAccount();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change arriving while this pass runs then
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String handlerInterestTypeText = null;
        int handlerCurrency = 0;
        int handlerShouldShowConfirmScreenViewGONEViewVISIBLE = 0;
        // Read once, so every value in this pass comes from the same handler even if setHandler
        // runs meanwhile.
        com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.SavingAccountInformationHandler handler = this.handler;
        java.lang.String stringFormatHandlerBalanceFormatTextKHR = null;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.InterestRate handlerInterestRate = null;
        int handlerShouldShowConfirmScreenViewGONEViewVISIBLE1 = 0;
        java.lang.String handlerEndDateText = null;
        java.lang.String handlerTitle = null;
        int handlerCurrencyInt0 = 0;
        java.lang.String handlerStartDateText = null;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccount handlerSavingAccount = null;
        boolean handlerShouldShowConfirmScreen1 = false;
        java.lang.String handlerSavingAccountAccountNumber = null;
        java.lang.String stringFormatHandlerBalanceFormatTextUS = null;
        java.lang.String handlerInterestRateNewTermFormat = null;

        // 0x1e covers every handler bit plus the full rebind. A pass triggered only by the toolbar
        // bit 0x1 skips all handler reads.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Only bit 0x2 (handler replaced) or 0x10 (full rebind) refresh the account values. A
            // handler notice for field 73 or 64 leaves them untouched.
            if ((dirtyFlags & 0x12L) != 0) {

                if (handler != null) {
                    // read handler.savingAccount
                    handlerSavingAccount = handler.getSavingAccount();
                }


                if ((dirtyFlags & 0x12L) != 0) {
                    // A null handler or null account leaves every value null and the currency at
                    // 0.
                    if (handlerSavingAccount != null) {
                        // read handler.savingAccount.currency
                        handlerCurrency = handlerSavingAccount.getCurrency();
                        // read handler.savingAccount.startDateText()
                        handlerStartDateText = handlerSavingAccount.startDateText();
                        // read handler.savingAccount.interestRate
                        handlerInterestRate = handlerSavingAccount.getInterestRate();
                        // read handler.savingAccount.accountNumber
                        handlerSavingAccountAccountNumber = handlerSavingAccount.getAccountNumber();
                        // read handler.savingAccount.endDateText()
                        handlerEndDateText = handlerSavingAccount.endDateText();
                        // read handler.savingAccount.interTypeText()
                        handlerInterestTypeText = handlerSavingAccount.interTypeText();
                    }


                    // read (handler.savingAccount.currency) == (1)
                    handlerCurrencyInt0 = ((handlerCurrency) == (1)) ? 1 : 0;
                }
                // Exactly one of the bits 0x400 and 0x200 is set here. Currency 1 gives 0x400
                // (KHR); any other value, including the 0 of a null account, gives 0x200 (USD).
                // These bits exist only in the local copy and are never stored back into the
                // field.
                if ((dirtyFlags & 0x12L) != 0) {
                    if (handlerCurrencyInt0 != 0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // A null interest rate leaves the term text null.
                if (handlerInterestRate != null) {
                    // read handler.savingAccount.interestRate.newTermFormat()
                    handlerInterestRateNewTermFormat = handlerInterestRate.newTermFormat();
                }
            }
            // With a null handler, shouldShowConfirmScreen counts as false, so the frame ends up
            // gone and the details layout visible.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (handler != null) {
                    // read handler.shouldShowConfirmScreen
                    handlerShouldShowConfirmScreen1 = handler.getShouldShowConfirmScreen();
                }


                if ((dirtyFlags & 0x1aL) != 0) {
                    if (handlerShouldShowConfirmScreen1) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // read handler.shouldShowConfirmScreen ? View.GONE : View.VISIBLE
                handlerShouldShowConfirmScreenViewGONEViewVISIBLE = ((handlerShouldShowConfirmScreen1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read handler.shouldShowConfirmScreen ? View.VISIBLE : View.GONE
                handlerShouldShowConfirmScreenViewGONEViewVISIBLE1 = ((handlerShouldShowConfirmScreen1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null handler leaves the title null, and that null is still pushed to the toolbar
            // further down.
            if ((dirtyFlags & 0x16L) != 0) {

                if (handler != null) {
                    // read handler.title
                    handlerTitle = handler.getTitle();
                }
            }
        }

        // Reached only when the currency step above ran. For example, currency 1 with balance text
        // B formats B through R.string.x_khr, while the USD string stays null.
        if ((dirtyFlags & 0x600L) != 0) {
            java.lang.String handlerSavingAccountBalanceFormatText = null;
            // With a null account, null is passed as the format argument.
            if (handlerSavingAccount != null) {
                // read handler.savingAccount.balanceFormatText()
                handlerSavingAccountBalanceFormatText = handlerSavingAccount.balanceFormatText();
            }

            if ((dirtyFlags & 0x400L) != 0) {
                // read @string/x_khr
                stringFormatHandlerBalanceFormatTextKHR = getRoot().getResources().getString(R.string.x_khr, handlerSavingAccountBalanceFormatText);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                // read @string/x_usd
                stringFormatHandlerBalanceFormatTextUS = getRoot().getResources().getString(R.string.x_usd, handlerSavingAccountBalanceFormatText);
            }
        }

        java.lang.String parasaving_account_saving_account_number1 = null;
        if ((dirtyFlags & 0x12L) != 0) {


            // Picks the string formatted under the bit chosen above. The other string is null but
            // is never selected.
            parasaving_account_saving_account_number1 = ((handlerCurrencyInt0 != 0) ? (stringFormatHandlerBalanceFormatTextKHR) : (stringFormatHandlerBalanceFormatTextUS));
        }
        // Labels and listeners do not depend on the handler, so they are set only on the full
        // rebind from invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {


            // Continue button runs onAddMoney (id 3), cancel button onFinalizeAccount (id 4), the
            // title text onRecentTransactions (id 2) and the toolbar onExitPressed (id 1).
            BindingAdapters.setDebouncedClickListener(this.continueButton, addMoneyClickListener);
            BindingAdapters.setDebouncedClickListener(this.cancelButton, finalizeClickListener);
            this.accountNumberLine.setFirstText(getRoot().getResources().getString(R.string.saving_account_saving_account_number));
            this.maturityLine.setFirstText(getRoot().getResources().getString(R.string.maturity_label));
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.rollOverTypeLine.setFirstText(getRoot().getResources().getString(R.string.saving_account_roll_over_type));
            this.termLine.setFirstText(getRoot().getResources().getString(R.string.saving_account_term));
            this.openDateLine.setFirstText(getRoot().getResources().getString(R.string.open_date_label));
            BindingAdapters.setDebouncedClickListener(this.titleText, recentTransactionsClickListener);
            this.toolbarBinding.setClickListener(exitClickListener);
        }
        // True shows the frame and hides the details layout; false does the reverse, so exactly
        // one of the two is visible after each pass.
        if ((dirtyFlags & 0x1aL) != 0) {




            this.frameLayout.setVisibility(handlerShouldShowConfirmScreenViewGONEViewVISIBLE1);



            this.rootLayout.setVisibility(handlerShouldShowConfirmScreenViewGONEViewVISIBLE);
        }
        // Each line's value text, passed through as is, including null when the account or its
        // parts are null.
        if ((dirtyFlags & 0x12L) != 0) {
            this.accountNumberLine.setSecondText(handlerSavingAccountAccountNumber);



            this.maturityLine.setSecondText(handlerEndDateText);



            this.amountLine.setSecondText(parasaving_account_saving_account_number1);




            this.rollOverTypeLine.setSecondText(handlerInterestTypeText);



            this.termLine.setSecondText(handlerInterestRateNewTermFormat);



            this.openDateLine.setSecondText(handlerStartDateText);
        }
        if ((dirtyFlags & 0x16L) != 0) {


            this.toolbarBinding.setTitle(handlerTitle);
        }
        // Flushes each child binding now, so the texts and title set above appear in this same
        // pass instead of waiting for a later one.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.accountNumberLine);
        ViewDataBinding.executeBindingsOn(this.dividerAfterMaturity);
        ViewDataBinding.executeBindingsOn(this.amountLine);
        ViewDataBinding.executeBindingsOn(this.dividerAfterAmount);
        ViewDataBinding.executeBindingsOn(this.rollOverTypeLine);
        ViewDataBinding.executeBindingsOn(this.dividerAfterRollOverType);
        ViewDataBinding.executeBindingsOn(this.termLine);
        ViewDataBinding.executeBindingsOn(this.dividerAfterTerm);
        ViewDataBinding.executeBindingsOn(this.openDateLine);
        ViewDataBinding.executeBindingsOn(this.dividerAfterAccountNumber);
        ViewDataBinding.executeBindingsOn(this.maturityLine);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or any of its twelve children does.
        // Only this binding's own flags are read under the lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.accountNumberLine.hasPendingBindings()) {
            return true;
        }
        if (this.dividerAfterMaturity.hasPendingBindings()) {
            return true;
        }
        if (this.amountLine.hasPendingBindings()) {
            return true;
        }
        if (this.dividerAfterAmount.hasPendingBindings()) {
            return true;
        }
        if (this.rollOverTypeLine.hasPendingBindings()) {
            return true;
        }
        if (this.dividerAfterRollOverType.hasPendingBindings()) {
            return true;
        }
        if (this.termLine.hasPendingBindings()) {
            return true;
        }
        if (this.dividerAfterTerm.hasPendingBindings()) {
            return true;
        }
        if (this.openDateLine.hasPendingBindings()) {
            return true;
        }
        if (this.dividerAfterAccountNumber.hasPendingBindings()) {
            return true;
        }
        if (this.maturityLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 replaces any pending bits. The full rebind still reaches every block,
            // because each mask includes 0x10 and the 0x12 block then enables the amount step.
            dirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so its own full rebind runs when this pass calls
        // executeBindingsOn on it.
        this.toolbarBinding.invalidateAll();
        this.accountNumberLine.invalidateAll();
        this.dividerAfterMaturity.invalidateAll();
        this.amountLine.invalidateAll();
        this.dividerAfterAmount.invalidateAll();
        this.rollOverTypeLine.invalidateAll();
        this.dividerAfterRollOverType.invalidateAll();
        this.termLine.invalidateAll();
        this.dividerAfterTerm.invalidateAll();
        this.openDateLine.invalidateAll();
        this.dividerAfterAccountNumber.invalidateAll();
        this.maturityLine.invalidateAll();
        requestRebind();
    }
}
