/*
 * Fills a saving-account confirmation screen: seven label/value rows separated by six divider
 * rows, all included layouts under one LinearLayout. setConfirmation stores the object, sets dirty
 * bit 0x1 and asks for a rebind. executeBindings then reads the account number, dates, roll-over
 * type, term, amount and fee, and writes them into the rows. Labels are written only on a full
 * invalidate (bit 0x2). Amount and fee go into a KHR string when currency equals 1 and into a USD
 * string otherwise, with extra dirty bits 0x4 to 0x20 choosing which strings are built.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.InterestRate;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountConfirmation;

/**
 * The confirmation field read below is not declared here, so it comes from the superclass; this
 * class only adds the included rows and the bind logic.
 */
public class ConfirmSavingAccountFinalizeBinding extends SavingAccountConfirmationBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Thirteen included layouts sit at slots 1 to 13 of the mapped-view array, with the root
        // at slot 0; the total of 14 must match the count passed to mapBindings in the public
        // constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        // Odd slots hold item_info_line and even slots item_divider_line, and the casts in the
        // private constructor follow this: TextValueBinding at odd indices, IntegerValueBinding at
        // even ones.
        INCLUDES.setIncludes(0,new String[]{"item_info_line","item_divider_line","item_info_line","item_divider_line","item_info_line","item_divider_line","item_info_line","item_divider_line","item_info_line","item_divider_line","item_info_line","item_divider_line","item_info_line"},new int[]{1,2,3,4,5,6,7,8,9,10,11,12,13},new int[]{R.layout.item_info_line,R.layout.item_divider_line,R.layout.item_info_line,R.layout.item_divider_line,R.layout.item_info_line,R.layout.item_divider_line,R.layout.item_info_line,R.layout.item_divider_line,R.layout.item_info_line,R.layout.item_divider_line,R.layout.item_info_line,R.layout.item_divider_line,R.layout.item_info_line});
        // No views besides the includes are looked up by id.
        VIEWS_WITH_IDS = null;
    }

    private final TextValueBinding infoSavingAccountNumber;
    private final IntegerValueBinding dividerAfterSavingAccountNumber;
    private final TextValueBinding infoMaturityDate;
    private final IntegerValueBinding dividerAfterMaturityDate;
    private final TextValueBinding infoFee;
    private final IntegerValueBinding dividerAfterFee;
    private final TextValueBinding infoAmount;
    private final IntegerValueBinding dividerAfterAmount;
    private final TextValueBinding infoRollOverType;
    private final IntegerValueBinding dividerAfterRollOverType;
    private final TextValueBinding infoTerm;
    private final IntegerValueBinding dividerAfterTerm;
    private final TextValueBinding infoOpenDate;
    @NonNull
    private final LinearLayout rootLayout;

    public ConfirmSavingAccountFinalizeBinding(@NonNull DataBindingComponent  bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 14 entries indexed by
        // the slots declared in INCLUDES; the private constructor unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }
    private ConfirmSavingAccountFinalizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the number of observed local fields, which matches onFieldChange never
        // reacting to anything.
        super(bindingComponent, root, 0
        );
        this.infoSavingAccountNumber = (TextValueBinding) bindings[1];
        // Registering the included binding as contained makes this binding its parent, so the
        // row's rebinds are driven through this screen.
        setContainedBinding(this.infoSavingAccountNumber);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping, once its binding has been picked up.
        this.rootLayout.setTag(null);
        // This divider comes from slot 10, not slot 2, because slot indices do not follow the
        // field order. The index chosen in each cast is what decides which row on screen a field
        // drives.
        this.dividerAfterSavingAccountNumber = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.dividerAfterSavingAccountNumber);
        this.infoMaturityDate = (TextValueBinding) bindings[11];
        setContainedBinding(this.infoMaturityDate);
        this.dividerAfterMaturityDate = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.dividerAfterMaturityDate);
        this.infoFee = (TextValueBinding) bindings[13];
        setContainedBinding(this.infoFee);
        this.dividerAfterFee = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.dividerAfterFee);
        this.infoAmount = (TextValueBinding) bindings[3];
        setContainedBinding(this.infoAmount);
        this.dividerAfterAmount = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.dividerAfterAmount);
        this.infoRollOverType = (TextValueBinding) bindings[5];
        setContainedBinding(this.infoRollOverType);
        this.dividerAfterRollOverType = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.dividerAfterRollOverType);
        this.infoTerm = (TextValueBinding) bindings[7];
        setContainedBinding(this.infoTerm);
        this.dividerAfterTerm = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.dividerAfterTerm);
        this.infoOpenDate = (TextValueBinding) bindings[9];
        setContainedBinding(this.infoOpenDate);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first bind; every child field must already be assigned, since
        // invalidateAll calls into each of them.
        invalidateAll();
    }
    /**
     * Dirty bits: 0x1 means a new confirmation, 0x2 a full invalidate, 0x4/0x8 the USD/KHR amount
     * text is needed, and 0x10/0x20 the USD/KHR fee text is needed. The field starts at -1 (all
     * bits set), but the constructor's invalidateAll overwrites it with 0x2 before any bind runs.
     */
    private long mDirtyFlags = -1;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this bind adds its
        // bit to the cleared field and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavingAccountConfirmation confirmation = this.confirmation;
        String confirmationSavingAccountNumber = null;
        int confirmationCurrency = 0;
        String confirmationRollOverType = null;
        InterestRate confirmationInterestRate = null;
        String confirmationStartDateText = null;
        String confirmationEndDateText = null;
        boolean confirmationCurrencyJavaLangIntegerCurrency1 = false;
        String confirmationInterestRateNewTermFormat = null;
        String confirmationBalanceFormatText = null;
        String stringFormatXUsdConfirmationBalanceFormatText = null;
        String stringFormatXKhrConfirmationBalanceFormatText = null;
        String confirmationFeeFormatText = null;
        String stringFormatXUsdConfirmationFeeFormatText = null;
        String stringFormatXKhrConfirmationFeeFormatText = null;
        String amountSecondTextInfoAmountSecondText = null;
        String infoFeeSecondTextConfirmationCurrency = null;

        // Mask 0x3 is true when the confirmation was set or everything was invalidated; only then
        // are its fields reread. A null confirmation leaves every text null and currency 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (confirmation != null) {
                    // read confirmation.savingAccountNumber
                    confirmationSavingAccountNumber = confirmation.getSavingAccountNumber();
                    // read confirmation.currency
                    confirmationCurrency = confirmation.getCurrency();
                    // read confirmation.rollOverType
                    confirmationRollOverType = confirmation.getRollOverType();
                    // read confirmation.interestRate
                    confirmationInterestRate = confirmation.getInterestRate();
                    // read confirmation.startDateText()
                    confirmationStartDateText = confirmation.startDateText();
                    // read confirmation.endDateText()
                    confirmationEndDateText = confirmation.endDateText();
                }


                // read confirmation.currency == 1
                confirmationCurrencyJavaLangIntegerCurrency1 = (confirmationCurrency) == (1);
            // Currency bits go only into the local copy, to steer which formatted strings get
            // built in this pass. For example, currency 1 adds 0x8 and 0x20, so only the KHR
            // balance and KHR fee are built; currency 0 or 2 adds 0x4 and 0x10 for the USD pair.
            if((dirtyFlags & 0x3L) != 0) {
                if(confirmationCurrencyJavaLangIntegerCurrency1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // Term text stays null when the confirmation has no interest rate.
            if (confirmationInterestRate != null) {
                // read confirmation.interestRate.newTermFormat()
                confirmationInterestRateNewTermFormat = confirmationInterestRate.newTermFormat();
            }
        }
        // 0xc covers both balance bits, so the balance text is read once and then wrapped by
        // whichever currency string the flags ask for.
        if ((dirtyFlags & 0xcL) != 0) {
                if (confirmation != null) {
                    // read confirmation.balanceFormatText()
                    confirmationBalanceFormatText = confirmation.balanceFormatText();
                }
            // getString with an argument formats the x_usd resource with the balance text; with no
            // confirmation set, the argument passed is null.
            if((dirtyFlags & 0x4L) != 0) {
                    // read getRoot().getResources().getString(R.string.x_usd, confirmation.balanceFormatText())
            stringFormatXUsdConfirmationBalanceFormatText = getRoot().getResources().getString(R.string.x_usd, confirmationBalanceFormatText);
            }
            if((dirtyFlags & 0x8L) != 0) {
                    // read getRoot().getResources().getString(R.string.x_khr, confirmation.balanceFormatText())
            stringFormatXKhrConfirmationBalanceFormatText = getRoot().getResources().getString(R.string.x_khr, confirmationBalanceFormatText);
            }
        }
        // The fee follows the same scheme as the balance, under bits 0x10 (USD) and 0x20 (KHR).
        if ((dirtyFlags & 0x30L) != 0) {
                if (confirmation != null) {
                    // read confirmation.feeFormatText()
                    confirmationFeeFormatText = confirmation.feeFormatText();
                }
            if((dirtyFlags & 0x10L) != 0) {
                    // read getRoot().getResources().getString(R.string.x_usd, confirmation.feeFormatText())
            stringFormatXUsdConfirmationFeeFormatText = getRoot().getResources().getString(R.string.x_usd, confirmationFeeFormatText);
            }
            if((dirtyFlags & 0x20L) != 0) {
                    // read getRoot().getResources().getString(R.string.x_khr, confirmation.feeFormatText())
            stringFormatXKhrConfirmationFeeFormatText = getRoot().getResources().getString(R.string.x_khr, confirmationFeeFormatText);
            }
        }
        // Picks KHR or USD with the same currency test that set the bits, so the string chosen
        // here is the one built above while the other remains null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read confirmationCurrencyJavaLangIntegerCurrency1 ? stringFormatXKhrConfirmationBalanceFormatText : stringFormatXUsdConfirmationBalanceFormatText
            amountSecondTextInfoAmountSecondText = ((confirmationCurrencyJavaLangIntegerCurrency1) ? (stringFormatXKhrConfirmationBalanceFormatText) : (stringFormatXUsdConfirmationBalanceFormatText));
                // read confirmationCurrencyJavaLangIntegerCurrency1 ? stringFormatXKhrConfirmationFeeFormatText : stringFormatXUsdConfirmationFeeFormatText
            infoFeeSecondTextConfirmationCurrency = ((confirmationCurrencyJavaLangIntegerCurrency1) ? (stringFormatXKhrConfirmationFeeFormatText) : (stringFormatXUsdConfirmationFeeFormatText));
        }
        // Labels depend only on resources, so they are written on a full invalidate (0x2) and
        // skipped when only the confirmation changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.infoSavingAccountNumber.setFirstText(getRoot().getResources().getString(R.string.saving_account_saving_account_number));
            this.infoMaturityDate.setFirstText(getRoot().getResources().getString(R.string.maturity_label));
            this.infoFee.setFirstText(getRoot().getResources().getString(R.string.fee));
            // Of the seven rows, only the amount row has its enabled flag set here.
            this.infoAmount.setEnabledFlag(true);
            this.infoAmount.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.infoRollOverType.setFirstText(getRoot().getResources().getString(R.string.saving_account_roll_over_type));
            this.infoTerm.setFirstText(getRoot().getResources().getString(R.string.saving_account_term));
            this.infoOpenDate.setFirstText(getRoot().getResources().getString(R.string.open_date_label));
        }
        // Values are written into every row whenever the confirmation changed or a full invalidate
        // is pending; unchanged rows get the same text again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.infoSavingAccountNumber.setSecondText(confirmationSavingAccountNumber);
            this.infoMaturityDate.setSecondText(confirmationEndDateText);
            this.infoFee.setSecondText(infoFeeSecondTextConfirmationCurrency);
            this.infoAmount.setSecondText(amountSecondTextInfoAmountSecondText);
            this.infoRollOverType.setSecondText(confirmationRollOverType);
            this.infoTerm.setSecondText(confirmationInterestRateNewTermFormat);
            this.infoOpenDate.setSecondText(confirmationStartDateText);
        }
        // Runs each included row's pending bind right away, so the texts set above reach their
        // views in this same pass rather than on a later frame.
        ViewDataBinding.executeBindingsOn(this.infoSavingAccountNumber);
        ViewDataBinding.executeBindingsOn(this.dividerAfterFee);
        ViewDataBinding.executeBindingsOn(this.infoAmount);
        ViewDataBinding.executeBindingsOn(this.dividerAfterAmount);
        ViewDataBinding.executeBindingsOn(this.infoRollOverType);
        ViewDataBinding.executeBindingsOn(this.dividerAfterRollOverType);
        ViewDataBinding.executeBindingsOn(this.infoTerm);
        ViewDataBinding.executeBindingsOn(this.dividerAfterTerm);
        ViewDataBinding.executeBindingsOn(this.infoOpenDate);
        ViewDataBinding.executeBindingsOn(this.dividerAfterSavingAccountNumber);
        ViewDataBinding.executeBindingsOn(this.infoMaturityDate);
        ViewDataBinding.executeBindingsOn(this.dividerAfterMaturityDate);
        ViewDataBinding.executeBindingsOn(this.infoFee);
    }
    /**
     * Replaces the flags with 0x2 instead of OR-ing. A pending 0x1 is dropped, but nothing is lost
     * because mask 0x3 also covers 0x2 and rereads the confirmation. Each row is then invalidated
     * and a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        this.infoSavingAccountNumber.invalidateAll();
        this.dividerAfterFee.invalidateAll();
        this.infoAmount.invalidateAll();
        this.dividerAfterAmount.invalidateAll();
        this.infoRollOverType.invalidateAll();
        this.dividerAfterRollOverType.invalidateAll();
        this.infoTerm.invalidateAll();
        this.dividerAfterTerm.invalidateAll();
        this.infoOpenDate.invalidateAll();
        this.dividerAfterSavingAccountNumber.invalidateAll();
        this.infoMaturityDate.invalidateAll();
        this.dividerAfterMaturityDate.invalidateAll();
        this.infoFee.invalidateAll();
        requestRebind();
    }
    /**
     * Returns true if this binding or any of its 13 rows still has work left, checking the rows in
     * turn and stopping at the first that does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.infoSavingAccountNumber.hasPendingBindings()) {
            return true;
        }
        if (this.dividerAfterFee.hasPendingBindings()) {
            return true;
        }
        if (this.infoAmount.hasPendingBindings()) {
            return true;
        }
        if (this.dividerAfterAmount.hasPendingBindings()) {
            return true;
        }
        if (this.infoRollOverType.hasPendingBindings()) {
            return true;
        }
        if (this.dividerAfterRollOverType.hasPendingBindings()) {
            return true;
        }
        if (this.infoTerm.hasPendingBindings()) {
            return true;
        }
        if (this.dividerAfterTerm.hasPendingBindings()) {
            return true;
        }
        if (this.infoOpenDate.hasPendingBindings()) {
            return true;
        }
        if (this.dividerAfterSavingAccountNumber.hasPendingBindings()) {
            return true;
        }
        if (this.infoMaturityDate.hasPendingBindings()) {
            return true;
        }
        if (this.dividerAfterMaturityDate.hasPendingBindings()) {
            return true;
        }
        if (this.infoFee.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only variable id 49, the confirmation, is accepted; any other id returns false so the caller
     * knows it was not handled. A non-null object of another type under id 49 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setConfirmation((SavingAccountConfirmation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Setting the same object again still marks 0x1 and rebinds; the visible text changes only
     * after executeBindings runs.
     */
    @Override
    public void setConfirmation(@Nullable SavingAccountConfirmation Confirmation) {
        this.confirmation = Confirmation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * No observable fields are tracked, so a field change never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
