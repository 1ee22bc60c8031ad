/*
 * Binds one Transaction to a LinearLayout of fifteen included rows: eight label/value info lines
 * alternating with seven divider lines. invalidateAll sets the full-rebind bit and setTransaction
 * sets the transaction bit in mDirtyFlags, and each then requests a rebind. executeBindings takes
 * and clears those flags and reads the card, date, payment and tid fields. It formats the cash-in
 * amount, fee and total through transaction.formatCurrency and wraps each in x_khr or x_usd
 * depending on whether currentConfirm equals 1. Labels are written only on a full rebind, values
 * on any rebind, and each included row is executed last.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

/**
 * Concrete binding whose mTransaction field and setter declarations come from its parent type. Its
 * root is a LinearLayout that holds only includes.
 */
public class FragmentSuccessTransactionWalletBindingImpl extends SuccessTransactionBinding15  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the root in slot 0 and the includes in slots 1 to 15. The count must
        // match the 16 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Includes alternate info line and divider line, so odd slots are info lines and even
        // slots are dividers, matching the casts in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line});
        // No id-bearing plain views need mapping besides the includes.
        sViewsWithIds = null;
    }
    // 0x2: transaction changed, 0x4: full rebind, higher bits: currency-specific texts
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding tidLine;
    /**
     * Dividers are typed IntegerValueBinding and receive no values here; they are only
     * invalidated, polled and executed alongside the info lines.
     */
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerCashinAmount;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding totalAmountLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerTotalAmount;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding timeLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerTid;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding paymentMethodLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerPaymentMethod;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding bankCardLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerBankCard;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding cardTypeLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerCardType;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding cashinAmountLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding dividerFee;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding feeLine;

    public FragmentSuccessTransactionWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16-slot array in one pass over the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSuccessTransactionWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which leaves onFieldChange with nothing to track.
        super(bindingComponent, root, 0
            );
        // Slot numbers give the on-screen order: 1 tid, 3 payment method, 5 bank card, 7 card
        // type, 9 cash-in amount, 11 fee, 13 total amount, 15 time, with dividers in the even
        // slots. The order of the assignments here does not matter; only the slot numbers do.
        this.tidLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[1];
        setContainedBinding(this.tidLine);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag left on the root layout once its slot has been read.
        this.rootLayout.setTag(null);
        this.dividerCashinAmount = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[10];
        setContainedBinding(this.dividerCashinAmount);
        this.feeLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[11];
        setContainedBinding(this.feeLine);
        this.dividerFee = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[12];
        setContainedBinding(this.dividerFee);
        this.totalAmountLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[13];
        setContainedBinding(this.totalAmountLine);
        this.dividerTotalAmount = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[14];
        setContainedBinding(this.dividerTotalAmount);
        this.timeLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[15];
        setContainedBinding(this.timeLine);
        this.dividerTid = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[2];
        setContainedBinding(this.dividerTid);
        this.paymentMethodLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[3];
        setContainedBinding(this.paymentMethodLine);
        this.dividerPaymentMethod = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[4];
        setContainedBinding(this.dividerPaymentMethod);
        this.bankCardLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[5];
        setContainedBinding(this.bankCardLine);
        this.dividerBankCard = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[6];
        setContainedBinding(this.dividerBankCard);
        this.cardTypeLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[7];
        setContainedBinding(this.cardTypeLine);
        this.dividerCardType = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[8];
        setContainedBinding(this.dividerCardType);
        this.cashinAmountLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[9];
        setContainedBinding(this.cashinAmountLine);
        setRootTag(root);
        // Comes last because invalidateAll calls into every child field, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        tidLine.invalidateAll();
        dividerTid.invalidateAll();
        paymentMethodLine.invalidateAll();
        dividerPaymentMethod.invalidateAll();
        bankCardLine.invalidateAll();
        dividerBankCard.invalidateAll();
        cardTypeLine.invalidateAll();
        dividerCardType.invalidateAll();
        cashinAmountLine.invalidateAll();
        dividerCashinAmount.invalidateAll();
        feeLine.invalidateAll();
        dividerFee.invalidateAll();
        totalAmountLine.invalidateAll();
        dividerTotalAmount.invalidateAll();
        timeLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tidLine.hasPendingBindings()) {
            return true;
        }
        if (dividerTid.hasPendingBindings()) {
            return true;
        }
        if (paymentMethodLine.hasPendingBindings()) {
            return true;
        }
        if (dividerPaymentMethod.hasPendingBindings()) {
            return true;
        }
        if (bankCardLine.hasPendingBindings()) {
            return true;
        }
        if (dividerBankCard.hasPendingBindings()) {
            return true;
        }
        if (cardTypeLine.hasPendingBindings()) {
            return true;
        }
        if (dividerCardType.hasPendingBindings()) {
            return true;
        }
        if (cashinAmountLine.hasPendingBindings()) {
            return true;
        }
        if (dividerCashinAmount.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        if (dividerFee.hasPendingBindings()) {
            return true;
        }
        if (totalAmountLine.hasPendingBindings()) {
            return true;
        }
        if (dividerTotalAmount.hasPendingBindings()) {
            return true;
        }
        if (timeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    @Override
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment Fragment) {
    }
    @Override
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Reading and zeroing the flags in one locked step keeps a setTransaction that arrives
        // during binding from being cleared before it is seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean transactionCurrentConfirm = false;
        java.lang.Long transactionTranSuccess = null;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction = this.mTransaction;
        java.lang.String cashinAmountLineFormatTransactionTotalAmount = null;
        java.lang.String cashinAmountLineFormatTransactionTotalAmountFormatTransactionCurrency = null;
        java.lang.String androidStringXKhrCashinAmountLineFormatTransactionTotalAmount1 = null;
        java.lang.String cashinAmountLineTransactionAmountCashin = null;
        java.lang.String feeLineFormatTransactionFeeCashin = null;
        java.lang.String feeLineFormatTransactionFeeCashinFormatTransactionCurrency = null;
        java.lang.String androidStringXKhrFeeLineFormatTransactionFeeCashin1 = null;
        java.lang.String androidStringXUsdFeeLineFormatTransactionFeeCashin1 = null;
        java.lang.String androidStringXKhrCashinAmountLineTransactionAmountCashin1 = null;
        java.lang.String androidStringXUsdCashinAmountLineTransactionAmountCashin1 = null;
        java.lang.String androidStringXUsdCashinAmountLineFormatTransactionTotalAmount1 = null;
        java.lang.Integer transactionCurrentConfirm1 = null;
        java.lang.String transactionTranSuccessToString = null;
        java.lang.String feeLineTransactionFeeCashin = null;
        java.lang.String transactionCardType = null;
        java.lang.String transactionTranDate = null;
        java.lang.String cashinAmountLineEmptyString = null;
        java.lang.String transactionPaymentMethod = null;
        java.lang.String transactionBankCard = null;
        int transactionCurrentConfirm1Int1 = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null transaction leaves every read null. safeUnbox then turns a null
                // currentConfirm into 0, so the x_usd branch is chosen, and a null tranSuccess
                // gives a null tid text. Otherwise tranSuccess is shown through toString; for
                // example, 12345L becomes "12345".
                if (transaction != null) {
                    // read transaction.cardType
                    transactionCardType = transaction.getCardType();
                    // read transaction.currentConfirm
                    transactionCurrentConfirm1 = transaction.getCurrentConfirm();
                    // read transaction.transDate
                    transactionTranDate = transaction.getTransDate();
                    // read transaction.bankCard
                    transactionBankCard = transaction.getBankCard();
                    // read transaction.tranSuccess
                    transactionTranSuccess = transaction.getTranSuccess();
                    // read transaction.paymentMethod
                    transactionPaymentMethod = transaction.getPaymentMethod();
                }


                // read ViewDataBinding.safeUnbox(transaction.currentConfirm)
                transactionCurrentConfirm1Int1 = ViewDataBinding.safeUnbox(transactionCurrentConfirm1);
                // read transaction.currentConfirm == 1
                transactionCurrentConfirm = (transactionCurrentConfirm1Int1) == (1);
                // read transaction.tranSuccess as text
                transactionTranSuccessToString = (transactionTranSuccess) != (null) ? transactionTranSuccess.toString() : null;
            // currentConfirm equal to 1 sets 0x10 (total), 0x40 (cash-in) and 0x100 (fee), all for
            // x_khr; any other value sets 0x8, 0x20 and 0x80 for x_usd. Example: a new transaction
            // with currentConfirm 1 turns 0x2 into 0x152, and with 0 or null into 0xAA.
            if((dirtyFlags & 0x6L) != 0) {
                if(transactionCurrentConfirm) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Either total-amount bit causes the total to be read, formatted through
        // transaction.formatCurrency, and built only in the requested variant.
        if ((dirtyFlags & 0x18L) != 0) {

                if (transaction != null) {
                    // read transaction.totalAmount
                    cashinAmountLineFormatTransactionTotalAmount = transaction.getTotalAmount();
                }
                // formatCurrency is called on the transaction itself, so it runs only when one
                // exists; otherwise the formatted total stays null and is passed as a null format
                // argument.
                if (transaction != null) {
                    // read transaction.formatCurrency(transaction.totalAmount)
                    cashinAmountLineFormatTransactionTotalAmountFormatTransactionCurrency = transaction.formatCurrency(cashinAmountLineFormatTransactionTotalAmount);
                }

            if ((dirtyFlags & 0x10L) != 0) {
                    // read @string/x_khr with transaction.formatCurrency(transaction.totalAmount)
                    androidStringXKhrCashinAmountLineFormatTransactionTotalAmount1 = getRoot().getResources().getString(R.string.x_khr, cashinAmountLineFormatTransactionTotalAmountFormatTransactionCurrency);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                    // read @string/x_usd with transaction.formatCurrency(transaction.totalAmount)
                    androidStringXUsdCashinAmountLineFormatTransactionTotalAmount1 = getRoot().getResources().getString(R.string.x_usd, cashinAmountLineFormatTransactionTotalAmountFormatTransactionCurrency);
            }
        }
        // The fee follows the same scheme, keyed on 0x100 for x_khr and 0x80 for x_usd.
        if ((dirtyFlags & 0x180L) != 0) {

                if (transaction != null) {
                    // read transaction.feeCashin
                    feeLineFormatTransactionFeeCashin = transaction.getFeeCashin();
                }
                if (transaction != null) {
                    // read transaction.formatCurrency(transaction.feeCashin)
                    feeLineFormatTransactionFeeCashinFormatTransactionCurrency = transaction.formatCurrency(feeLineFormatTransactionFeeCashin);
                }

            if ((dirtyFlags & 0x100L) != 0) {
                    // read @string/x_khr with transaction.formatCurrency(transaction.feeCashin)
                    androidStringXKhrFeeLineFormatTransactionFeeCashin1 = getRoot().getResources().getString(R.string.x_khr, feeLineFormatTransactionFeeCashinFormatTransactionCurrency);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                    // read @string/x_usd with transaction.formatCurrency(transaction.feeCashin)
                    androidStringXUsdFeeLineFormatTransactionFeeCashin1 = getRoot().getResources().getString(R.string.x_usd, feeLineFormatTransactionFeeCashinFormatTransactionCurrency);
            }
        }
        // The cash-in amount reuses the local that held the formatted total. This works because
        // the total strings are already built in the block above, so this block must stay after
        // it.
        if ((dirtyFlags & 0x60L) != 0) {

                if (transaction != null) {
                    // read transaction.amountCashin
                    cashinAmountLineTransactionAmountCashin = transaction.getAmountCashin();
                }
                if (transaction != null) {
                    // read transaction.formatCurrency(transaction.amountCashin)
                    cashinAmountLineFormatTransactionTotalAmountFormatTransactionCurrency = transaction.formatCurrency(cashinAmountLineTransactionAmountCashin);
                }

            if ((dirtyFlags & 0x20L) != 0) {
                    // read @string/x_usd with transaction.formatCurrency(transaction.amountCashin)
                    androidStringXUsdCashinAmountLineTransactionAmountCashin1 = getRoot().getResources().getString(R.string.x_usd, cashinAmountLineFormatTransactionTotalAmountFormatTransactionCurrency);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                    // read @string/x_khr with transaction.formatCurrency(transaction.amountCashin)
                    androidStringXKhrCashinAmountLineTransactionAmountCashin1 = getRoot().getResources().getString(R.string.x_khr, cashinAmountLineFormatTransactionTotalAmountFormatTransactionCurrency);
            }
        }
        // Chooses the three display texts for the selected currency. The local named for the raw
        // total is reassigned here to the chosen total text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (transactionCurrentConfirm) {
                    // read @string/x_khr with transaction.formatCurrency(transaction.amountCashin)
                    cashinAmountLineEmptyString = androidStringXKhrCashinAmountLineTransactionAmountCashin1;
                    // read @string/x_khr with transaction.formatCurrency(transaction.totalAmount)
                    cashinAmountLineFormatTransactionTotalAmount = androidStringXKhrCashinAmountLineFormatTransactionTotalAmount1;
                    // read @string/x_khr with transaction.formatCurrency(transaction.feeCashin)
                    feeLineTransactionFeeCashin = androidStringXKhrFeeLineFormatTransactionFeeCashin1;
                }
                else {
                    // read @string/x_usd with transaction.formatCurrency(transaction.amountCashin)
                    cashinAmountLineEmptyString = androidStringXUsdCashinAmountLineTransactionAmountCashin1;
                    // read @string/x_usd with transaction.formatCurrency(transaction.totalAmount)
                    cashinAmountLineFormatTransactionTotalAmount = androidStringXUsdCashinAmountLineFormatTransactionTotalAmount1;
                    // read @string/x_usd with transaction.formatCurrency(transaction.feeCashin)
                    feeLineTransactionFeeCashin = androidStringXUsdFeeLineFormatTransactionFeeCashin1;
                }
        }
        // Labels are fixed resource strings written only on a full rebind. setEnabledFlag(true) is
        // applied only to the tid, fee, payment method and cash-in rows.
        if ((dirtyFlags & 0x4L) != 0) {

                this.tidLine.setEnabledFlag(true);
                this.tidLine.setFirstText(getRoot().getResources().getString(R.string.tid));
                this.feeLine.setEnabledFlag(true);
                this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
                this.totalAmountLine.setFirstText(getRoot().getResources().getString(R.string.total_amount));
                this.timeLine.setFirstText(getRoot().getResources().getString(R.string.time));
                this.paymentMethodLine.setEnabledFlag(true);
                this.paymentMethodLine.setFirstText(getRoot().getResources().getString(R.string.payment_method));
                this.bankCardLine.setFirstText(getRoot().getResources().getString(R.string.bank_card));
                this.cardTypeLine.setFirstText(getRoot().getResources().getString(R.string.type_of_card));
                this.cashinAmountLine.setEnabledFlag(true);
                this.cashinAmountLine.setFirstText(getRoot().getResources().getString(R.string.cashin_amount));
        }
        // Value texts go out on any transaction change or full rebind, nulls included.
        if ((dirtyFlags & 0x6L) != 0) {

                this.tidLine.setSecondText(transactionTranSuccessToString);
                this.feeLine.setSecondText(feeLineTransactionFeeCashin);
                this.totalAmountLine.setSecondText(cashinAmountLineFormatTransactionTotalAmount);
                this.timeLine.setSecondText(transactionTranDate);
                this.paymentMethodLine.setSecondText(transactionPaymentMethod);
                this.bankCardLine.setSecondText(transactionBankCard);
                this.cardTypeLine.setSecondText(transactionCardType);
                this.cashinAmountLine.setSecondText(cashinAmountLineEmptyString);
        }
        // Each included row then applies its new texts, in layout order.
        executeBindingsOn(tidLine);
        executeBindingsOn(dividerTid);
        executeBindingsOn(paymentMethodLine);
        executeBindingsOn(dividerPaymentMethod);
        executeBindingsOn(bankCardLine);
        executeBindingsOn(dividerBankCard);
        executeBindingsOn(cardTypeLine);
        executeBindingsOn(dividerCardType);
        executeBindingsOn(cashinAmountLine);
        executeBindingsOn(dividerCashinAmount);
        executeBindingsOn(feeLine);
        executeBindingsOn(dividerFee);
        executeBindingsOn(totalAmountLine);
        executeBindingsOn(dividerTotalAmount);
        executeBindingsOn(timeLine);
    }
}
