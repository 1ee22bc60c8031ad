/*
 * Shows a Transaction as four label/value rows: network, amount, fee and discount. Each row is an
 * included info line followed by a divider include inside a root LinearLayout. setTransaction
 * marks bit 0x1 and invalidateAll marks bit 0x2, and each then requests a rebind. executeBindings
 * consumes those bits, reads the transaction once and chooses KHR or USD formatting for the
 * transfee value from whether currency equals 1. It writes the values into the child bindings and
 * flushes them. Labels are written only when bit 0x2 is set, so a new transaction alone updates
 * values but leaves labels as they were.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public class TransactionInfoBinding5 extends TransactionListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(9);
        // Slot 0 is the root and slots 1 to 8 alternate item_info_line (odd) and item_divider_line
        // (even), matching the casts in the private constructor.
        sIncludes.setIncludes(0,
                new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mRoot;
    private final TextValueBinding mNetworkLine;
    private final IntegerValueBinding mNetworkDivider;
    private final TextValueBinding mAmountLine;
    private final IntegerValueBinding mAmountDivider;
    private final TextValueBinding mFeeLine;
    private final IntegerValueBinding mFeeDivider;
    private final TextValueBinding mDiscountLine;
    private final IntegerValueBinding mDiscountDivider;

    public TransactionInfoBinding5(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-entry array, the root plus one binding per include, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TransactionInfoBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are declared, consistent with onFieldChange returning false
        // unconditionally.
        super(bindingComponent, root, 0
                );
        // Each slot's cast must match the layout sIncludes lists for that slot.
        // setContainedBinding registers each child as contained in this binding.
        this.mNetworkLine = (TextValueBinding) bindings[1];
        setContainedBinding(this.mNetworkLine);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mNetworkDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.mNetworkDivider);
        this.mAmountLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.mAmountLine);
        this.mAmountDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.mAmountDivider);
        this.mFeeLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.mFeeLine);
        this.mFeeDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.mFeeDivider);
        this.mDiscountLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.mDiscountLine);
        this.mDiscountDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.mDiscountDivider);
        setRootTag(root);
        // Called last because invalidateAll dereferences every child field assigned above.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still satisfies the 0x3 tests in executeBindings, so a full
                // invalidation recomputes labels and values together.
                mDirtyFlags = 0x2L;
        }
        mNetworkLine.invalidateAll();
        mNetworkDivider.invalidateAll();
        mAmountLine.invalidateAll();
        mAmountDivider.invalidateAll();
        mFeeLine.invalidateAll();
        mFeeDivider.invalidateAll();
        mDiscountLine.invalidateAll();
        mDiscountDivider.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each child, returning at the first one with pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mNetworkLine.hasPendingBindings()) {
            return true;
        }
        if (mNetworkDivider.hasPendingBindings()) {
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
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 (the transaction) is accepted; any other id returns false and
        // changes nothing.
        if (49 == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the bits, so a
            // change made during a pass is kept for the next one.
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
            // Atomically takes the pending bits and resets the field; the steps below consult only
            // this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feeLineSecondTextX24K = null;
        java.lang.String myTransactionadapterDiscountLineSecondTextXPercentDiscount = null;
        java.lang.String amountLineSecondTextX22110 = null;
        java.lang.String amountLineSecondText = null;

        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction = this.transaction;
        int transactionCurrency = 0;
        java.lang.String transactionDiscount = null;
        boolean transactionCurrency1 = false;
        java.lang.String transactionTransAmountText = null;
        java.lang.String transactionServiceCode = null;
        java.lang.String transactionTransferee = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null transaction the strings stay null and currency stays 0, which
                // selects the USD branch with null format arguments.
                if (transaction != null) {
                    // read transaction.transAmountText
                    transactionTransAmountText = transaction.getTransAmountText();
                    // read transaction.currency
                    transactionCurrency = transaction.getCurrency();
                    // read transaction.discount
                    transactionDiscount = transaction.getDiscount();
                    // read transaction.serviceCode
                    transactionServiceCode = transaction.getServiceCode();
                }

                // currency 1 selects the KHR format, anything else the USD format
                transactionCurrency1 = (transactionCurrency) == (1);
            // Currency bits go only into the local dirtyFlags. Example: currency 1 adds 0x8, so
            // only the x_khr string is built; any other currency, 0 included, adds 0x4 and builds
            // only the x_usd string.
            if((dirtyFlags & 0x3L) != 0) {
                if(transactionCurrency1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read @string/x_percent
                myTransactionadapterDiscountLineSecondTextXPercentDiscount = getRoot().getResources().getString(R.string.x_percent, transactionDiscount);
        }
        // transfee is read only in a pass where a currency bit was just set; its formatted text
        // feeds the fee row, not the amount row.
        if ((dirtyFlags & 0xcL) != 0) {

                if (transaction != null) {
                    // read transaction.transfee
                    transactionTransferee = transaction.getTransfee();
                }

            if ((dirtyFlags & 0x4L) != 0) {
                // read @string/x_usd
                amountLineSecondTextX22110 = getRoot().getResources().getString(R.string.x_usd, transactionTransferee);
            }
            // The KHR string is stored in amountLineSecondText, but step 608 copies it into the
            // fee row's text; the amount row gets transAmountText instead.
            if ((dirtyFlags & 0x8L) != 0) {
                // read @string/x_khr
                amountLineSecondText = getRoot().getResources().getString(R.string.x_khr, transactionTransferee);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Picks whichever transfee string was built in this pass. Example: currency 1 gives
            // the x_khr text, and the null USD variable is ignored.
            if (transactionCurrency1) {
                feeLineSecondTextX24K = amountLineSecondText;
            } else {
                feeLineSecondTextX24K = amountLineSecondTextX22110;
            }
        }
        // Labels are independent of the transaction, so they are written only on a full
        // invalidation. Only the network and amount rows get setEnabledFlag(true).
        if ((dirtyFlags & 0x2L) != 0) {

                mNetworkLine.setEnabledFlag(true);
                // read @string/topup_network
                mNetworkLine.setFirstText(getRoot().getResources().getString(R.string.topup_network));
                mAmountLine.setEnabledFlag(true);
                // read @string/amount
                mAmountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
                // read @string/fee
                mFeeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
                // read @string/discount
                mDiscountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
        }
        // The amount row shows transAmountText exactly as the transaction returns it, with no
        // currency formatting applied here. The fee and discount rows take the strings built
        // above, and the network row takes the service code.
        if ((dirtyFlags & 0x3L) != 0) {

            mNetworkLine.setSecondText(transactionServiceCode);
            mAmountLine.setSecondText(transactionTransAmountText);
            mFeeLine.setSecondText(feeLineSecondTextX24K);
            mDiscountLine.setSecondText(myTransactionadapterDiscountLineSecondTextXPercentDiscount);
        }
        // Each child is flushed now, so the texts reach their views in this pass.
        executeBindingsOn(mNetworkLine);
        executeBindingsOn(mNetworkDivider);
        executeBindingsOn(mAmountLine);
        executeBindingsOn(mAmountDivider);
        executeBindingsOn(mFeeLine);
        executeBindingsOn(mFeeDivider);
        executeBindingsOn(mDiscountLine);
        executeBindingsOn(mDiscountDivider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): null
        flag 2 (0x4L): transaction.getCurrency() == 1 ? false
        flag 3 (0x8L): transaction.getCurrency() == 1 ? true
    flag mapping end*/
}
