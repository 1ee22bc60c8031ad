/*
 * Shows a completed transaction as a column of label/value rows separated by divider rows, each
 * row an included layout binding. setTransaction stores the Transaction and marks it dirty.
 * executeBindings then reads its fields, formats the discount, partner name, fee and amount with
 * string resources, picks x_khr or x_usd wording from the currency code and hides the
 * partner-phone row when asked. It hands every value to the row bindings before running their own
 * bindings. No observable is registered, so the rows change only through setTransaction or
 * invalidateAll, not when a Transaction is modified in place.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter;

/**
 * Bits kept in mDirtyFlags: 0x2 transaction variable, 0x4 full invalidation. Higher bits are added
 * only to the local copy in executeBindings to choose the currency strings: 0x20 and 0x80 for the
 * x_usd fee and amount, 0x40 and 0x100 for the x_khr ones.
 */
public class SuccessTransactionBindingImpl2 extends SuccessTransactionFragmentBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the root at 0 and fourteen included rows at 1 to 14, alternating an info
        // line and a divider. The info lines are cast to TextValueBinding and the dividers to
        // IntegerValueBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextValueBinding mTransIdLine;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final IntegerValueBinding mFeeDivider;
    @NonNull
    private final TextValueBinding mDiscountLine;
    @NonNull
    private final IntegerValueBinding mDiscountDivider;
    @NonNull
    private final TextValueBinding mTimeLine;
    @NonNull
    private final IntegerValueBinding mTimeDivider;
    @NonNull
    private final IntegerValueBinding mTransIdDivider;
    @NonNull
    private final TextValueBinding mPartnerCodeLine;
    @NonNull
    private final IntegerValueBinding mPartnerCodeDivider;
    @NonNull
    private final TextValueBinding mPartnerPhoneLine;
    @NonNull
    private final IntegerValueBinding mPartnerPhoneDivider;
    @NonNull
    private final TextValueBinding mAmountLine;
    @NonNull
    private final IntegerValueBinding mAmountDivider;
    @NonNull
    private final TextValueBinding mFeeLine;
    // Stateful
    private long mDirtyFlags = -1L;

    public SuccessTransactionBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SuccessTransactionBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Slot pairs by index: transaction id 1-2, partner code 3-4, partner phone 5-6, amount
        // 7-8, fee 9-10, discount 11-12, time 13-14, each a line followed by its divider. The
        // fields are assigned out of that order, but each one by its fixed index.
        this.mTransIdLine = (TextValueBinding) bindings[1];
        // setContainedBinding makes each child route its rebind requests through this binding, and
        // every included row gets the same call.
        setContainedBinding(this.mTransIdLine);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFeeDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.mFeeDivider);
        this.mDiscountLine = (TextValueBinding) bindings[11];
        setContainedBinding(this.mDiscountLine);
        this.mDiscountDivider = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.mDiscountDivider);
        this.mTimeLine = (TextValueBinding) bindings[13];
        setContainedBinding(this.mTimeLine);
        this.mTimeDivider = (IntegerValueBinding) bindings[14];
        setContainedBinding(this.mTimeDivider);
        this.mTransIdDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.mTransIdDivider);
        this.mPartnerCodeLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.mPartnerCodeLine);
        this.mPartnerCodeDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.mPartnerCodeDivider);
        this.mPartnerPhoneLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.mPartnerPhoneLine);
        this.mPartnerPhoneDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.mPartnerPhoneDivider);
        this.mAmountLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.mAmountLine);
        this.mAmountDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.mAmountDivider);
        this.mFeeLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.mFeeLine);
        setRootTag(root);
        // The first pass is scheduled only after all fourteen rows are assigned, since
        // invalidateAll touches each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which both the 0x6 and the 0x4 masks include. The next pass
                // therefore writes the static labels and also recomputes every transaction value.
                mDirtyFlags = 0x4L;
        }
        // Each included row keeps its own dirty state, so each one, dividers included, is
        // invalidated here one by one.
        mTransIdLine.invalidateAll();
        mTransIdDivider.invalidateAll();
        mPartnerCodeLine.invalidateAll();
        mPartnerCodeDivider.invalidateAll();
        mPartnerPhoneLine.invalidateAll();
        mPartnerPhoneDivider.invalidateAll();
        mAmountLine.invalidateAll();
        mAmountDivider.invalidateAll();
        mFeeLine.invalidateAll();
        mFeeDivider.invalidateAll();
        mDiscountLine.invalidateAll();
        mDiscountDivider.invalidateAll();
        mTimeLine.invalidateAll();
        mTimeDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any of the fourteen rows has work left, checking
        // the rows in slot order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTransIdLine.hasPendingBindings()) {
            return true;
        }
        if (mTransIdDivider.hasPendingBindings()) {
            return true;
        }
        if (mPartnerCodeLine.hasPendingBindings()) {
            return true;
        }
        if (mPartnerCodeDivider.hasPendingBindings()) {
            return true;
        }
        if (mPartnerPhoneLine.hasPendingBindings()) {
            return true;
        }
        if (mPartnerPhoneDivider.hasPendingBindings()) {
            return true;
        }
        if (mAmountLine.hasPendingBindings()) {
            return true;
        }
        if (mAmountDivider.hasPendingBindings()) {
            return true;
        }
        if (mFeeLine.hasPendingBindings()) {
            return true;
        }
        if (mFeeDivider.hasPendingBindings()) {
            return true;
        }
        if (mDiscountLine.hasPendingBindings()) {
            return true;
        }
        if (mDiscountDivider.hasPendingBindings()) {
            return true;
        }
        if (mTimeLine.hasPendingBindings()) {
            return true;
        }
        if (mTimeDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the fragment variable and 49 the transaction. Unknown ids return false.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment) variable);
        }
        else if (49 == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts the fragment so that setVariable reports it as set, but the body stores nothing and
     * schedules no pass.
     */
    @Override
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment Fragment) {
    }
    @Override
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so every transaction-derived value is recomputed, while
            // the static labels (0x4) are not rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * No observable is registered in any slot, so there is never a field change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock. A setTransaction that arrives during
            // the pass sets 0x2 again and triggers another pass.
            mDirtyFlags = 0;
        }
        // transaction
        Transaction transaction = this.transaction;
        // transaction.partnerName
        java.lang.String transactionPartnerName = null;
        // transaction.discount
        java.lang.String transactionDiscount = null;
        // transaction.isGonePartnerPhone()
        boolean transactionIsGonePartnerPhone = false;
        // transaction.partnerCode
        java.lang.String transactionPartnerCode = null;
        // transaction.currency
        int transactionCurrency = 0;
        // transaction.phonePartner
        java.lang.String transactionPhonePartner = null;
        // transaction.transId
        java.lang.String transactionTransId = null;
        // transaction.transTime
        java.lang.String transactionTransTime = null;
        // transaction.amountFormatNumber
        java.lang.String transactionAmountFormatNumber = null;
        // transaction.currency == 1
        boolean transactionCurrency1 = false;
        // visibility of the partner phone line
        int partnerPhoneVisibility = 0;
        // formatted string of transaction.discount
        java.lang.String transactionDiscountConcat = null;
        // formatted string of transaction.partnerName
        java.lang.String transactionPartnerNameConcat = null;
        // formatted transaction.fee
        java.lang.String transactionFeeFormatted = null;
        // Currency-specific fee and amount strings. Only the variant chosen by the currency bits
        // is built, and the other stays null.
        java.lang.String transactionFeeUsd = null;
        java.lang.String transactionFeeKhr = null;
        java.lang.String transactionAmountUsd = null;
        java.lang.String transactionAmountKhr = null;
        // texts finally shown in the amount and fee lines
        java.lang.String amountText = null;
        java.lang.String feeText = null;

        // Any transaction change or invalidation reads every field. With a null transaction all
        // strings stay null, the currency stays 0 and the phone row stays visible.
        if ((dirtyFlags & 0x6L) != 0) {



                if (transaction != null) {
                    // read transaction.partnerCode
                    transactionPartnerCode = transaction.getPartnerCode();
                    // read transaction.currency
                    transactionCurrency = transaction.getCurrency();
                    // read transaction.isGonePartnerPhone()
                    transactionIsGonePartnerPhone = transaction.isGonePartnerPhone();
                    // read transaction.transId
                    transactionTransId = transaction.getTransId();
                    // read transaction.phonePartner
                    transactionPhonePartner = transaction.getPhonePartner();
                    // read transaction.discount
                    transactionDiscount = transaction.getDiscount();
                    // read transaction.transTime
                    transactionTransTime = transaction.getTransTime();
                    // read transaction.partnerName
                    transactionPartnerName = transaction.getPartnerName();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(transactionIsGonePartnerPhone) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read transaction.currency == 1
                transactionCurrency1 = (transactionCurrency) == (1);
                // When isGonePartnerPhone is true, the whole partner-phone row, label and value,
                // is hidden by setting GONE on its root.
                partnerPhoneVisibility = transactionIsGonePartnerPhone ? View.GONE : View.VISIBLE;
                // read formatted string of transaction.discount
                transactionDiscountConcat = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_percent, transactionDiscount);
                // read formatted string of transaction.partnerName
                transactionPartnerNameConcat = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.pass_app_account, transactionPartnerName);
            // Only currency code 1 selects x_khr, and every other code, including 0 from a null
            // transaction, selects x_usd. Example: currency 1 adds 0x40|0x100, so below only the
            // x_khr fee and amount strings are built and the x_usd ones stay null.
            if((dirtyFlags & 0x6L) != 0) {
                // currency 1 is shown in KHR, any other in USD
                if(transactionCurrency1) {
                        dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L;
                }
            }
        }
        // 0x60 means one of the two fee variants is needed. The fee is formatted once and then
        // wrapped in the matching currency string.
        if ((dirtyFlags & 0x60L) != 0) {

                // read formatted transaction.fee
                transactionFeeFormatted = NumberFormatter.formatAmount(transaction != null ? transaction.getFee() : null);
                if ((dirtyFlags & 0x20L) != 0) {
                    transactionFeeUsd = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, transactionFeeFormatted);
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    transactionFeeKhr = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, transactionFeeFormatted);
                }
        }
        // 0x180 is the amount counterpart of the fee block. The amount arrives already formatted
        // from the transaction and is only wrapped in the currency string.
        if ((dirtyFlags & 0x180L) != 0) {



                // With no transaction, the formatted amount stays null before it is wrapped.
                if (transaction != null) {
                    // read transaction.amountFormatNumber
                    transactionAmountFormatNumber = transaction.getAmountFormatNumber();
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    transactionAmountKhr = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, transactionAmountFormatNumber);
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    transactionAmountUsd = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, transactionAmountFormatNumber);
                }
        }
        // The same currency test picks between the two variants. The unpicked variant was never
        // built, so this choice has to stay in step with the bit selection above.
        if ((dirtyFlags & 0x6L) != 0) {
            feeText = transactionCurrency1 ? transactionFeeKhr : transactionFeeUsd;
            amountText = transactionCurrency1 ? transactionAmountKhr : transactionAmountUsd;
        }
        // Static labels and enabled flags are written only on full invalidation, not for each new
        // transaction. The partner-phone label is left out here because it depends on the partner
        // name.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mTransIdLine.setEnabledFlag(true);
            this.mTransIdLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.tid));
            this.mDiscountLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.discount));
            this.mTimeLine.setEnabledFlag(true);
            this.mTimeLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.time));
            this.mPartnerCodeLine.setEnabledFlag(true);
            this.mPartnerCodeLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.service_code_company));
            this.mPartnerPhoneLine.setEnabledFlag(true);
            this.mAmountLine.setEnabledFlag(true);
            this.mAmountLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.amount));
            this.mFeeLine.setEnabledFlag(true);
            this.mFeeLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.fee));
        }
        // Per-transaction values. The partner-phone row takes its label as well as its value from
        // the transaction, its label built from pass_app_account and the partner name.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mTransIdLine.setSecondText(transactionTransId);
            this.mDiscountLine.setSecondText(transactionDiscountConcat);
            this.mTimeLine.setSecondText(transactionTransTime);
            this.mPartnerCodeLine.setSecondText(transactionPartnerCode);
            this.mPartnerPhoneLine.getRoot().setVisibility(partnerPhoneVisibility);
            this.mPartnerPhoneLine.setFirstText(transactionPartnerNameConcat);
            this.mPartnerPhoneLine.setSecondText(transactionPhonePartner);
            this.mAmountLine.setSecondText(amountText);
            this.mFeeLine.setSecondText(feeText);
        }
        // Children run after their values were set, so each row applies them in this same pass.
        // The dividers receive no values here and only apply their own pending state.
        executeBindingsOn(mTransIdLine);
        executeBindingsOn(mTransIdDivider);
        executeBindingsOn(mPartnerCodeLine);
        executeBindingsOn(mPartnerCodeDivider);
        executeBindingsOn(mPartnerPhoneLine);
        executeBindingsOn(mPartnerPhoneDivider);
        executeBindingsOn(mAmountLine);
        executeBindingsOn(mAmountDivider);
        executeBindingsOn(mFeeLine);
        executeBindingsOn(mFeeDivider);
        executeBindingsOn(mDiscountLine);
        executeBindingsOn(mDiscountDivider);
        executeBindingsOn(mTimeLine);
        executeBindingsOn(mTimeDivider);
    }
}
