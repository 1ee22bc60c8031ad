/*
 * Fills a transaction summary built from eleven included layouts: six info lines (transaction ID,
 * policy code, customer name, amount, fee, time), with a divider between each pair and none after
 * the last. setTransaction stores the Transaction and marks it dirty. executeBindings reads its
 * fields, wraps the preformatted amount and fee in the KHR or USD format chosen by its currency,
 * and pushes label and value pairs into the info lines. It then runs each included binding.
 * invalidateAll and hasPendingBindings reach every included binding as well.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public class TransactionSummaryBindingImpl extends TransactionSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root LinearLayout at 0 and eleven includes at 1 to 11. The names, slot
        // numbers and layout ids line up by position, so the three arrays have to change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}
            , new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11}
            , new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set until invalidateAll narrows it to 0x2. Bit 0x1 means the
     * transaction changed and 0x2 a full refresh; 0x4/0x8 select USD or KHR for the amount and
     * 0x10/0x20 for the fee. This bit layout differs from the history row's, so the masks below
     * are not interchangeable with that file's.
     */
    private long mDirtyFlags = -1L;

    public TransactionSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TransactionSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Included bindings are taken from their slots in include order and registered with
        // setContainedBinding as part of this binding; time sits in the last slot, 11.
        this.transIdLine = (TextValueBinding) bindings[1];
        setContainedBinding(this.transIdLine);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dividerFee = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.dividerFee);
        this.timeLine = (TextValueBinding) bindings[11];
        setContainedBinding(this.timeLine);
        this.dividerTransId = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.dividerTransId);
        this.policyLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.policyLine);
        this.dividerPolicy = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.dividerPolicy);
        this.nameLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.nameLine);
        this.dividerName = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.dividerName);
        this.amountLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.amountLine);
        this.dividerAmount = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.dividerAmount);
        this.feeLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.feeLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit alone is enough, since every item mask below (0x3) contains
                // it as well as the label mask 0x2.
                mDirtyFlags = 0x2L;
        }
        // Each included binding is invalidated so that executeBindingsOn recomputes all of its
        // views during the next pass.
        transIdLine.invalidateAll();
        dividerTransId.invalidateAll();
        policyLine.invalidateAll();
        dividerPolicy.invalidateAll();
        nameLine.invalidateAll();
        dividerName.invalidateAll();
        amountLine.invalidateAll();
        dividerAmount.invalidateAll();
        feeLine.invalidateAll();
        dividerFee.invalidateAll();
        timeLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own bits are set or any of the eleven included bindings
        // reports pending work, checked in slot order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (transIdLine.hasPendingBindings()) {
            return true;
        }
        if (dividerTransId.hasPendingBindings()) {
            return true;
        }
        if (policyLine.hasPendingBindings()) {
            return true;
        }
        if (dividerPolicy.hasPendingBindings()) {
            return true;
        }
        if (nameLine.hasPendingBindings()) {
            return true;
        }
        if (dividerName.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (dividerAmount.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        if (dividerFee.hasPendingBindings()) {
            return true;
        }
        if (timeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id is handled, and it feeds setTransaction; any other id returns false.
        if (49 == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            // Bit 0x1 rereads every transaction field on the next pass but leaves the fixed labels
            // under bit 0x2 untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the Transaction appear only
        // after setTransaction or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock so a concurrent setter's bit survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // transaction
        Transaction transaction = this.transaction;
        // transaction.transId
        java.lang.String transactionTransId = null;
        // transaction.paymentCode
        java.lang.String transactionPayCode = null;
        // transaction.currency
        int transactionCurrency = 0;
        // transaction.customerName
        java.lang.String transactionCustomerName = null;
        // transaction.transDate
        java.lang.String transactionTransDate = null;
        // transaction.currency == 1
        boolean transactionCurrency1 = false;
        // transaction.feeFormatNumber
        java.lang.String transactionFeeFormatNumber = null;
        // @string/x_usd with the fee
        java.lang.String feeUsd = null;
        // @string/x_khr with the fee
        java.lang.String feeKhr = null;
        // transaction.amountFormatNumber
        java.lang.String transactionAmountFormatNumber = null;
        // @string/x_usd with the amount
        java.lang.String amountUsd = null;
        // @string/x_khr with the amount
        java.lang.String amountKhr = null;
        // currencyKhr ? amountKhr : amountUsd
        java.lang.String currencyKhrAmountKhrAmountUsd = null;
        // currencyKhr ? feeKhr : feeUsd
        java.lang.String currencyKhrFeeKhrFeeUsd = null;

        // Either bit triggers the reads; a null transaction leaves every string null and the
        // currency at 0.
        if ((dirtyFlags & 0x3L) != 0) {
			if (transaction != null) {
				// read transaction.transId
				transactionTransId = transaction.getTransId();
				// read transaction.paymentCode
				transactionPayCode = transaction.getPaymentCode();
				// read transaction.currency
				transactionCurrency = transaction.getCurrency();
				// read transaction.customerName
				transactionCustomerName = transaction.getCustomerName();
				// read transaction.transDate
				transactionTransDate = transaction.getTransDate();
			}


                // read transaction.currency == 1
                transactionCurrency1 = (transactionCurrency) == (1);
            // Example: currency 1 sets 0x8 and 0x20, so only amountKhr and feeKhr are built below;
            // currency 0 (including a null transaction) or any other value sets 0x4 and 0x10 for
            // USD.
            if((dirtyFlags & 0x3L) != 0) {
                if(transactionCurrency1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Mask 0x30 covers both fee branches; the fee is read once, then wrapped in the format for
        // the chosen currency only.
        if ((dirtyFlags & 0x30L) != 0) {
			if (transaction != null) {
				// read transaction.feeFormatNumber
				transactionFeeFormatNumber = transaction.getFeeFormatNumber();
			}

            if ((dirtyFlags & 0x10L) != 0) {
                feeUsd = getRoot().getResources().getString(R.string.x_usd, transactionFeeFormatNumber);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                feeKhr = getRoot().getResources().getString(R.string.x_khr, transactionFeeFormatNumber);
            }
        }
        // Unlike the history row, the amount comes preformatted from getAmountFormatNumber, so
        // amount and fee are handled the same way: a string wrapped in the currency format.
        if ((dirtyFlags & 0xcL) != 0) {
			if (transaction != null) {
				// read transaction.amountFormatNumber
				transactionAmountFormatNumber = transaction.getAmountFormatNumber();
			}

            if ((dirtyFlags & 0x4L) != 0) {
                amountUsd = getRoot().getResources().getString(R.string.x_usd, transactionAmountFormatNumber);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                amountKhr = getRoot().getResources().getString(R.string.x_khr, transactionAmountFormatNumber);
            }
        }
        // The unchosen currency strings are still null but are never picked, because this test is
        // the same one that set the branch bits.
        if ((dirtyFlags & 0x3L) != 0) {
            currencyKhrAmountKhrAmountUsd = transactionCurrency1 ? amountKhr : amountUsd;
            currencyKhrFeeKhrFeeUsd = transactionCurrency1 ? feeKhr : feeUsd;
        }
        // The fixed first-column labels are set only on a full refresh; the amount line uses its
        // own amount_gc_life label rather than a plain amount label.
        if ((dirtyFlags & 0x2L) != 0) {
            this.transIdLine.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.timeLine.setFirstText(getRoot().getResources().getString(R.string.time));
            this.policyLine.setFirstText(getRoot().getResources().getString(R.string.application_policy_no));
            this.nameLine.setFirstText(getRoot().getResources().getString(R.string.name));
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount_gc_life));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.transIdLine.setSecondText(transactionTransId);
            this.timeLine.setSecondText(transactionTransDate);
            this.policyLine.setSecondText(transactionPayCode);
            this.nameLine.setSecondText(transactionCustomerName);
            this.amountLine.setSecondText(currencyKhrAmountKhrAmountUsd);
            this.feeLine.setSecondText(currencyKhrFeeKhrFeeUsd);
        }
        // Each included binding is run in slot order so the texts just set reach its views within
        // this pass.
        executeBindingsOn(transIdLine);
        executeBindingsOn(dividerTransId);
        executeBindingsOn(policyLine);
        executeBindingsOn(dividerPolicy);
        executeBindingsOn(nameLine);
        executeBindingsOn(dividerName);
        executeBindingsOn(amountLine);
        executeBindingsOn(dividerAmount);
        executeBindingsOn(feeLine);
        executeBindingsOn(dividerFee);
        executeBindingsOn(timeLine);
    }
    /**
     * Included row bindings set once in the constructor; fields with a divider prefix are the
     * divider lines, and the others are the info lines.
     */
    private final TextValueBinding transIdLine;
    private final IntegerValueBinding dividerFee;
    private final TextValueBinding timeLine;
    private final IntegerValueBinding dividerTransId;
    private final TextValueBinding policyLine;
    private final IntegerValueBinding dividerPolicy;
    private final TextValueBinding nameLine;
    private final IntegerValueBinding dividerName;
    private final TextValueBinding amountLine;
    private final IntegerValueBinding dividerAmount;
    private final TextValueBinding feeLine;

    @Override
    public void setFragment(com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment fragment) {
    }
}
