/*
 * Fills a saving account confirmation screen built from ten included rows, alternating info lines
 * (TextValueBinding) and dividers (IntegerValueBinding). setConfirmation stores the model and sets
 * bit 0x1, while invalidateAll sets 0x2 and also invalidates every child. executeBindings formats
 * the amount and fee in USD or KHR depending on the currency. It writes the six row labels only
 * after invalidateAll and the six row values on either bit. It then runs every child's pending
 * bindings, so all rows update in one pass. The divider rows get no values here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.InterestRate;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountConfirmation;

public class SavingConfirmationBinding extends SavingAccountConfirmationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root LinearLayout at 0 and the ten includes at 1 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Info lines sit at slots 1, 3, 5, 7, 8 and 10 and dividers at 2, 4, 6 and 9; the
        // constructor casts them to TextValueBinding and IntegerValueBinding to match.
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_info_line", "item_divider_line", "item_info_line"},
            new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }
    // views
    private final TextValueBinding mboundView11;
    private final LinearLayout mboundView0;
    private final TextValueBinding mboundView10;
    private final IntegerValueBinding mboundView2;
    private final TextValueBinding mboundView3;
    private final IntegerValueBinding mboundView4;
    private final TextValueBinding mboundView5;
    private final IntegerValueBinding mboundView6;
    private final TextValueBinding mboundView7;
    private final TextValueBinding mboundView8;
    private final IntegerValueBinding mboundView9;

    public SavingConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SavingConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so changes inside the confirmation model are not seen until
        // setConfirmation runs again.
        super(bindingComponent, root, 0
            );
        // mboundView11 holds slot 1, the first info row, which shows the amount; the name does not
        // follow the slot number.
        this.mboundView11 = (TextValueBinding) bindings[1];
        // setContainedBinding makes this binding the child's parent, so the child's rebind
        // requests go through this one.
        setContainedBinding(this.mboundView11);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextValueBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView2 = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (TextValueBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (TextValueBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (TextValueBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (TextValueBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (IntegerValueBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any child still has work, so a caller does not skip rows that
        // changed on their own.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is set only here, and it selects the static label pass in executeBindings.
            mDirtyFlags = 0x2L;
        }
        // Each row is reset too, so a full refresh redraws labels, values and dividers.
        mboundView11.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted.
        if (49 == variableId) {
            setConfirmation((SavingAccountConfirmation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfirmation(SavingAccountConfirmation Confirmation) {
        this.mConfirmation = Confirmation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock; a setConfirmation call made during binding leaves
            // a bit for the next pass.
            mDirtyFlags = 0;
        }
        SavingAccountConfirmation Confirmation = mConfirmation;
        boolean confirmationCurrencyKhr = false;
        String ConfirmationEndDateText = null;
        String ConfirmationStartDateText = null;
        String confirmationRollOverType = null;
        String confirmationTermRate = null;
        String amountUsdText = null;
        String amountKhrText = null;
        String feeUsdText = null;
        String feeKhrText = null;
        String amountText = null;
        String feeText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no confirmation, the currency stays 0, so the USD strings are chosen.
            int confirmationCurrency = 0;
            String confirmationTerm = null;
            InterestRate confirmationInterestRate = null;
            if (Confirmation != null) {
                // read confirmation.currency
                confirmationCurrency = Confirmation.getCurrency();
                // read confirmation.term
                confirmationTerm = Confirmation.getTerm();
                // read confirmation.rollOverType
                confirmationRollOverType = Confirmation.getRollOverType();
                // read confirmation.interestRate
                confirmationInterestRate = Confirmation.getInterestRate();
                // read confirmation.startDateText()
                ConfirmationStartDateText = Confirmation.startDateText();
                // read confirmation.endDateText()
                ConfirmationEndDateText = Confirmation.endDateText();
            }

            // currency 1 is shown in KHR, any other in USD
            confirmationCurrencyKhr = confirmationCurrency == 1;
            // String concatenation writes a null term or a null rate as the text null rather than
            // throwing.
            String confirmationTermSpace = confirmationTerm + " ";

            // Bits 0x4 to 0x20 exist only in this local copy and tell the next blocks which
            // strings to format. Example: currency 1 adds 0x8 and 0x20, so amount and fee use
            // x_khr; currency 2 adds 0x4 and 0x10, so both use x_usd.
            if ((dirtyFlags & 0x3L) != 0) {
                if (confirmationCurrencyKhr) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // read confirmation.term+" "+confirmation.interestRate.rate
            confirmationTermRate = confirmationTermSpace + (confirmationInterestRate != null ? confirmationInterestRate.getRate() : null);
        }

        // Runs when either amount bit is set; only the chosen currency's string is formatted, and
        // the other stays null.
        if ((dirtyFlags & 0xcL) != 0) {
            String ConfirmationAmountFormatText = null;
            if (Confirmation != null) {
                // read confirmation.amountFormatText()
                ConfirmationAmountFormatText = Confirmation.amountFormatText();
            }
            // read @string/x_usd
            amountUsdText = (dirtyFlags & 0x4L) != 0 ? getRoot().getResources().getString(R.string.x_usd, ConfirmationAmountFormatText) : null;
            // read @string/x_khr
            amountKhrText = (dirtyFlags & 0x8L) != 0 ? getRoot().getResources().getString(R.string.x_khr, ConfirmationAmountFormatText) : null;
        }
        // Makes the same choice for the fee, using bits 0x10 and 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            String ConfirmationFeeFormatText = null;
            if (Confirmation != null) {
                // read confirmation.feeFormatText()
                ConfirmationFeeFormatText = Confirmation.feeFormatText();
            }
            // read @string/x_usd
            feeUsdText = (dirtyFlags & 0x10L) != 0 ? getRoot().getResources().getString(R.string.x_usd, ConfirmationFeeFormatText) : null;
            // read @string/x_khr
            feeKhrText = (dirtyFlags & 0x20L) != 0 ? getRoot().getResources().getString(R.string.x_khr, ConfirmationFeeFormatText) : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Picks the string that was formatted above; the other one is null.
            feeText = confirmationCurrencyKhr ? feeKhrText : feeUsdText;
            amountText = confirmationCurrencyKhr ? amountKhrText : amountUsdText;
        }

        // Labels come from resources and do not depend on the model, so they are written only
        // after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the amount row gets the enabled flag.
            this.mboundView11.setEnabledFlag(true);
            this.mboundView11.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.mboundView10.setFirstText(getRoot().getResources().getString(R.string.maturity_label));
            this.mboundView3.setFirstText(getRoot().getResources().getString(R.string.saving_account_roll_over_type));
            this.mboundView5.setFirstText(getRoot().getResources().getString(R.string.saving_account_term));
            this.mboundView7.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.mboundView8.setFirstText(getRoot().getResources().getString(R.string.open_date_label));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Values are written on either bit; with no confirmation they are null, except amount
            // and fee, which are formatted from x_usd with a null argument.
            this.mboundView11.setSecondText(amountText);
            this.mboundView10.setSecondText(ConfirmationEndDateText);
            this.mboundView3.setSecondText(confirmationRollOverType);
            this.mboundView5.setSecondText(confirmationTermRate);
            this.mboundView7.setSecondText(feeText);
            this.mboundView8.setSecondText(ConfirmationStartDateText);
        }
        // Runs each child's pending bindings now, in slot order 1 to 10, so every row shows its
        // new text before this pass ends.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
