/*
 * Fills a transaction detail view from one Transaction. The view holds five label/value rows
 * (payment code, receiver phone, amount, fee, discount), each followed by a divider row. The
 * labels are fixed string resources set only on a full rebind. The values come from the
 * transaction: amount and fee are formatted through x_khr when currency equals 1 and through x_usd
 * otherwise, and the discount goes through x_percent. setTransaction marks bit 0x1, and
 * executeBindings then derives extra bits for the current pass to choose which currency strings to
 * build. Nothing is observed, so edits inside a Transaction that is already set appear only after
 * setTransaction or invalidateAll.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TransactionDetailBinding10 extends TransactionBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0 and ten includes inside it at 1 to 10. Odd slots are info
        // lines and even slots are dividers, in row order payment code, receiver phone, amount,
        // fee, discount.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
                new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
                new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line});
        // No view is found by id alone; every slot comes from a tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextValueBinding paymentCodeLine;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final IntegerValueBinding discountDivider;
    @NonNull
    private final IntegerValueBinding paymentCodeDivider;
    @NonNull
    private final TextValueBinding receiverPhoneLine;
    @NonNull
    private final IntegerValueBinding receiverPhoneDivider;
    @NonNull
    private final TextValueBinding amountLine;
    @NonNull
    private final IntegerValueBinding amountDivider;
    @NonNull
    private final TextValueBinding feeLine;
    @NonNull
    private final IntegerValueBinding feeDivider;
    @NonNull
    private final TextValueBinding discountLine;

    public TransactionDetailBinding10(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TransactionDetailBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never receives a callback to route.
        super(bindingComponent, root, 0);
        this.paymentCodeLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[1];
        setContainedBinding(this.paymentCodeLine);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[10];
        setContainedBinding(this.discountDivider);
        this.paymentCodeDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[2];
        setContainedBinding(this.paymentCodeDivider);
        this.receiverPhoneLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[3];
        setContainedBinding(this.receiverPhoneLine);
        this.receiverPhoneDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[4];
        setContainedBinding(this.receiverPhoneDivider);
        this.amountLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[5];
        setContainedBinding(this.amountLine);
        this.amountDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[6];
        setContainedBinding(this.amountDivider);
        this.feeLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[7];
        setContainedBinding(this.feeLine);
        this.feeDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[8];
        setContainedBinding(this.feeDivider);
        this.discountLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[9];
        setContainedBinding(this.discountLine);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x2 alone, which lies in masks 0x3 and 0x2, so labels and values are
                // both rewritten. The 0x3 block then derives the currency bits that the fee and
                // amount blocks need. Each child is invalidated too, because its state lives in
                // its own flags.
                mDirtyFlags = 0x2L;
        }
        paymentCodeLine.invalidateAll();
        paymentCodeDivider.invalidateAll();
        receiverPhoneLine.invalidateAll();
        receiverPhoneDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        discountLine.invalidateAll();
        discountDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work counts, because executeBindings ends by running all ten
        // children.
        if (paymentCodeLine.hasPendingBindings()) {
            return true;
        }
        if (paymentCodeDivider.hasPendingBindings()) {
            return true;
        }
        if (receiverPhoneLine.hasPendingBindings()) {
            return true;
        }
        if (receiverPhoneDivider.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        if (feeDivider.hasPendingBindings()) {
            return true;
        }
        if (discountLine.hasPendingBindings()) {
            return true;
        }
        if (discountDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49, the transaction, is the only variable accepted; other ids return false.
        if (49 == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction) {
        this.transaction = transaction;
        synchronized(this) {
            // Bit 0x1 is in mask 0x3 but not 0x2, so a new transaction rewrites the values while
            // the fixed labels are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable slots registered, no change callback can ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes made during this pass set fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionFeeFormatNumber = null;
        java.lang.String transactionAmountFormatNumber = null;
        boolean transactionIsCurrencyKhmer = false;
        java.lang.String transactionDiscountPercent = null;
        java.lang.String transactionPaymentCode = null;
        java.lang.String transactionFeeKhr = null;
        java.lang.String transactionFeeUsd = null;
        java.lang.String transactionAmountKhr = null;
        java.lang.String transactionAmountUsd = null;
        java.lang.String transactionFee = null;
        int transactionCurrency = 0;
        java.lang.String transactionSenderMsisdn = null;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction = this.transaction;
        java.lang.String transactionDiscount = null;
        java.lang.String transactionAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null transaction, every value stays null and the currency stays 0, so the
                // row values take the non-KHR branch.
                if (transaction != null) {
                    // read transaction.paymentCode
                    transactionPaymentCode = transaction.getPaymentCode();
                    // read transaction.currency
                    transactionCurrency = transaction.getCurrency();
                    // read transaction.discount
                    transactionDiscount = transaction.getDiscount();
                    // read transaction.senderMsisdn
                    transactionSenderMsisdn = transaction.getSenderMsisdn();
                }


                // read (transaction.currency) == (1)
                transactionIsCurrencyKhmer = (transactionCurrency) == (1);
                // read @string/x_percent
                transactionDiscountPercent = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_percent, transactionDiscount);
            // These bits exist only in the local copy and select which formatted strings the next
            // two blocks build. Example: currency 1 sets 0x8 and 0x20, so amount and fee both go
            // through x_khr; currency 2 sets 0x4 and 0x10, so both go through x_usd.
            if((dirtyFlags & 0x3L) != 0) {
                if(transactionIsCurrencyKhmer) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // feeFormatNumber is read once and only the selected fee string is built; the other one
        // stays null.
        if (((dirtyFlags & 0x30L) != 0)) {

                if (transaction != null) {
                    // read transaction.feeFormatNumber
                    transactionFeeFormatNumber = transaction.getFeeFormatNumber();
                }


                if((dirtyFlags & 0x10L) != 0) {
                    // read @string/x_usd
                    transactionFeeUsd = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, transactionFeeFormatNumber);
                }
                if((dirtyFlags & 0x20L) != 0) {
                    // read @string/x_khr
                    transactionFeeKhr = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, transactionFeeFormatNumber);
                }
        }
        // The amount block works the same way: amountFormatNumber is read once and only the string
        // that matches the currency is built.
        if (((dirtyFlags & 0xcL) != 0)) {

                if (transaction != null) {
                    // read transaction.amountFormatNumber
                    transactionAmountFormatNumber = transaction.getAmountFormatNumber();
                }


                if((dirtyFlags & 0x4L) != 0) {
                    // read @string/x_usd
                    transactionAmountUsd = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, transactionAmountFormatNumber);
                }
                if((dirtyFlags & 0x8L) != 0) {
                    // read @string/x_khr
                    transactionAmountKhr = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, transactionAmountFormatNumber);
                }
        }
        // This uses the same isCurrencyKhmer value that set the bits above, so the chosen amount
        // and fee strings are always the ones built in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (transactionIsCurrencyKhmer) ? (transactionAmountKhr) : (transactionAmountUsd)
                transactionAmount = ((transactionIsCurrencyKhmer) ? (transactionAmountKhr) : (transactionAmountUsd));
                // read (transactionIsCurrencyKhmer) ? (transactionFeeKhr) : (transactionFeeUsd)
                transactionFee = ((transactionIsCurrencyKhmer) ? (transactionFeeKhr) : (transactionFeeUsd));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Labels and enabled flags never change, so they are set only under 0x2, on
            // construction or invalidateAll. Only the payment code and receiver phone rows receive
            // setEnabledFlag(true).
            this.paymentCodeLine.setEnabledFlag(true);
                this.paymentCodeLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.metfone_exchange_data_package));
            this.receiverPhoneLine.setEnabledFlag(true);
                this.receiverPhoneLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.receiver_phone_number));
                this.amountLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.amount));
                this.feeLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.fee));
                this.discountLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.discount));
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // Values are pushed under 0x3 and apply to a new transaction as well as a full
                // rebind.
                this.paymentCodeLine.setSecondText(transactionPaymentCode);
                this.receiverPhoneLine.setSecondText(transactionSenderMsisdn);
                this.amountLine.setSecondText(transactionAmount);
                this.feeLine.setSecondText(transactionFee);
                this.discountLine.setSecondText(transactionDiscountPercent);
        }
        // The children run in row order after receiving their values, so the texts set above reach
        // the views in this pass; the dividers run too, though nothing here sets values on them.
        executeBindingsOn(paymentCodeLine);
        executeBindingsOn(paymentCodeDivider);
        executeBindingsOn(receiverPhoneLine);
        executeBindingsOn(receiverPhoneDivider);
        executeBindingsOn(amountLine);
        executeBindingsOn(amountDivider);
        executeBindingsOn(feeLine);
        executeBindingsOn(feeDivider);
        executeBindingsOn(discountLine);
        executeBindingsOn(discountDivider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: transaction
        0x2L: invalidate all
        0x4L: amount in USD (currency != 1)
        0x8L: amount in KHR (currency == 1)
        0x10L: fee in USD (currency != 1)
        0x20L: fee in KHR (currency == 1)
    flag mapping end*/
}
