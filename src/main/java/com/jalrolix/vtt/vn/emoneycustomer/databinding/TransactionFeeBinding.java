/*
 * Shows five label-value lines from a Transaction (bank name, customer name, amount, content and
 * fee), with a divider line between each pair. The nine lines are included layouts whose bindings
 * this class holds. executeBindings works out the texts, hands them to the child bindings, then
 * runs each child's pending bindings so the whole list updates in one pass. A currency value of 1
 * makes amount and fee use the x_khr string and any other value the x_usd one, chosen through
 * extra bits on the local copy of the dirty flags. hasPendingBindings and invalidateAll reach into
 * every child as well as this binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public class TransactionFeeBinding extends com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionItemBinding8 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; slots 1 to 9 take the included lines in layout order, with
        // item_info_line at odd indexes and item_divider_line at even ones.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }
    // views
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding bankLine;
    private final LinearLayout rootLayout;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding bankDivider;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding nameLine;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding nameDivider;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding amountLine;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding amountDivider;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding contentLine;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding contentDivider;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding feeLine;

    /**
     * Bits: 0x1 is transaction, 0x2 is a full rebind, 0x4 is the amount in USD, 0x8 the amount in
     * KHR, 0x10 the fee in USD, 0x20 the fee in KHR. The last four are only set on the local copy
     * inside executeBindings().
     */
    private long mDirtyFlags = -1L;

    public TransactionFeeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable slots passed to the superclass, nothing can report a field change, so
        // this always returns false.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 49 is the id setTransaction notifies; any other id returns false and sets nothing.
        if (49 == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            // Only this bit is needed, since executeBindings derives the currency bits that pick
            // the amount and fee formats from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        boolean transactionGetCurrency11 = false;
        String transactionGetTransContent = null;
        String transactionGetCustomerName = null;
        String transactionGetBankName = null;
        String feeUsdText = null;
        String feeKhrText = null;
        String amountUsdText = null;
        String amountKhrText = null;
        String amountText = null;
        String feeText = null;

        // Runs for a new transaction or a full rebind. A null transaction leaves every read value
        // null and currency at 0, so the x_usd branch is taken and the value lines are given null.
        if ((dirtyFlags & 0x3L) != 0) {
            int transactionCurrency = 0;
            if (transaction != null) {
                // read transaction.transContent
                transactionGetTransContent = transaction.getTransContent();
                // read transaction.currency
                transactionCurrency = transaction.getCurrency();
                // read transaction.customerName
                transactionGetCustomerName = transaction.getCustomerName();
                // read transaction.bankName
                transactionGetBankName = transaction.getBankName();
            }

            // read transaction.currency == 1
            transactionGetCurrency11 = (transactionCurrency) == (1);
            // Example: currency 1 with dirty 0x1 gives 0x29, so the 0x30 block builds feeKhrText
            // through 0x20 and the 0xc block builds amountKhrText through 0x8. Currency 0 or 2
            // gives 0x15, and both use x_usd.
            if (transactionGetCurrency11) {
                dirtyFlags |= 0x8L | 0x20L;
            }
            else {
                dirtyFlags |= 0x4L | 0x10L;
            }
        }
        // Reached whenever the currency block ran, since that block always sets 0x10 or 0x20.
        // feeFormatNumber is passed unchanged as the format argument.
        if ((dirtyFlags & 0x30L) != 0) {
            String transactionGetFeeFormatNumber = null;
            if (transaction != null) {
                // read transaction.feeFormatNumber
                transactionGetFeeFormatNumber = transaction.getFeeFormatNumber();
            }
            if ((dirtyFlags & 0x10L) != 0) {
                feeUsdText = getRoot().getResources().getString(R.string.x_usd, transactionGetFeeFormatNumber);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                feeKhrText = getRoot().getResources().getString(R.string.x_khr, transactionGetFeeFormatNumber);
            }
        }
        // The same pattern applies to the amount, using amountFormatNumber and bits 0x4 and 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            String transactionGetAmountFormatNumber = null;
            if (transaction != null) {
                // read transaction.amountFormatNumber
                transactionGetAmountFormatNumber = transaction.getAmountFormatNumber();
            }
            if ((dirtyFlags & 0x4L) != 0) {
                amountUsdText = getRoot().getResources().getString(R.string.x_usd, transactionGetAmountFormatNumber);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                amountKhrText = getRoot().getResources().getString(R.string.x_khr, transactionGetAmountFormatNumber);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // currency 1 uses the x_khr format, any other the x_usd format
            amountText = transactionGetCurrency11 ? amountKhrText : amountUsdText;
            feeText = transactionGetCurrency11 ? feeKhrText : feeUsdText;
        }
        // Label texts come only from resources, so they are set on a full rebind and not when the
        // transaction changes. Only amountLine gets setEnabledFlag(true) here.
        if ((dirtyFlags & 0x2L) != 0) {
            bankLine.setFirstText(getRoot().getResources().getString(R.string.bank));
            nameLine.setFirstText(getRoot().getResources().getString(R.string.name_khqr));
            amountLine.setEnabledFlag(true);
            amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            contentLine.setFirstText(getRoot().getResources().getString(R.string.content));
            feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        // These calls only reach the child bindings; the views change when executeBindingsOn runs
        // below.
        if ((dirtyFlags & 0x3L) != 0) {
            bankLine.setSecondText(transactionGetBankName);
            nameLine.setSecondText(transactionGetCustomerName);
            amountLine.setSecondText(amountText);
            contentLine.setSecondText(transactionGetTransContent);
            feeLine.setSecondText(feeText);
        }
        // Runs the child bindings now, in layout order, so the values set above show in this same
        // pass.
        executeBindingsOn(bankLine);
        executeBindingsOn(bankDivider);
        executeBindingsOn(nameLine);
        executeBindingsOn(nameDivider);
        executeBindingsOn(amountLine);
        executeBindingsOn(amountDivider);
        executeBindingsOn(contentLine);
        executeBindingsOn(contentDivider);
        executeBindingsOn(feeLine);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each child in turn, returning at the first one with
        // work; the result is true if any part of the list is pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bankLine.hasPendingBindings()) {
            return true;
        }
        if (bankDivider.hasPendingBindings()) {
            return true;
        }
        if (nameLine.hasPendingBindings()) {
            return true;
        }
        if (nameDivider.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (contentLine.hasPendingBindings()) {
            return true;
        }
        if (contentDivider.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any pending bits. That does no harm, because 0x2 triggers the
            // currency block, which then sets the format bits the other blocks test.
            mDirtyFlags = 0x2L;
        }
        // The full rebind reaches every included line before requestRebind() here.
        bankLine.invalidateAll();
        bankDivider.invalidateAll();
        nameLine.invalidateAll();
        nameDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        contentLine.invalidateAll();
        contentDivider.invalidateAll();
        feeLine.invalidateAll();
        requestRebind();
    }

    private TransactionFeeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.bankLine = (TextValueBinding) bindings[1];
        // Makes this binding the container of the child, so rebinds the child requests are
        // forwarded here.
        setContainedBinding(bankLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(bankDivider);
        this.nameLine = (TextValueBinding) bindings[3];
        setContainedBinding(nameLine);
        this.nameDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(nameDivider);
        this.amountLine = (TextValueBinding) bindings[5];
        setContainedBinding(amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(amountDivider);
        this.contentLine = (TextValueBinding) bindings[7];
        setContainedBinding(contentLine);
        this.contentDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(contentDivider);
        this.feeLine = (TextValueBinding) bindings[9];
        setContainedBinding(feeLine);
        setRootTag(root);
        // Called last, after all nine children are assigned, because invalidateAll calls
        // invalidateAll on each of them.
        invalidateAll();
    }

}
