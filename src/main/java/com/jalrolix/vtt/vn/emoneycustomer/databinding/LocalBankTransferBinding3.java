/*
 * Fills a list of five label-value lines, separated by four divider lines, with the details of a
 * local bank transfer held in a Transaction: provider bank name, receiver name, receiver account,
 * amount and fee. Each line is an included layout with its own binding. executeBindings sets first
 * and second texts on those child bindings, then calls executeBindingsOn on all nine so their
 * views update in the same pass. The transaction's currency picks whether amount and fee use the
 * x_khr or the x_usd string, and the choice travels as extra bits in the local copy of the dirty
 * flags. Labels are set only on a full rebind; values are set whenever the transaction changes or
 * a full rebind is pending.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public class LocalBankTransferBinding3 extends com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionRowBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 is the root, and 1 to 9 are the nine included layouts in the order
        // they appear, with item_info_line at odd indexes and item_divider_line at even ones.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }
    // views
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding providerLine;
    private final LinearLayout rootLayout;
    /**
     * Divider at index 2, placed between providerLine and receiverNameLine.
     */
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding feeDivider;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding receiverNameLine;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding nameDivider;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding receiverAccountLine;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding accountDivider;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding amountLine;
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding amountDivider;
    /**
     * Last line, at index 9; it shows the fee text chosen by currency.
     */
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding feeLine;

    /**
     * Bits: 0x1 is transaction, 0x2 is a full rebind, 0x4 the fee in USD, 0x8 the fee in KHR, 0x10
     * the amount in USD, 0x20 the amount in KHR. The fee and amount pairs are the reverse of
     * TransactionFeeBinding, so masks do not carry over between the two. The last four are only
     * set on the local copy inside executeBindings().
     */
    private long mDirtyFlags = -1L;

    public LocalBankTransferBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable slots to the superclass, so nothing is ever
        // registered and every change arrives through setTransaction.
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
            // This one bit reaches every value line, because executeBindings derives the currency
            // format bits from it.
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
        String transactionGetReceiverMsisdn = null;
        String transactionGetReceiverName = null;
        String localBankGetBankName = null;
        String amountUsdText = null;
        String amountKhrText = null;
        String feeUsdText = null;
        String feeKhrText = null;
        String conditionResult = null;
        String transactionFeeCondition = null;

        // Runs for a new transaction or a full rebind. A null transaction leaves currency at 0 and
        // all read values null, so the x_usd branch is taken.
        if ((dirtyFlags & 0x3L) != 0) {
            LocalBank transactionGetLocalBank = null;
            int transactionCurrency = 0;
            if (transaction != null) {
                // read transaction.receiverMsisdn
                transactionGetReceiverMsisdn = transaction.getReceiverMsisdn();
                // read transaction.receiverName
                transactionGetReceiverName = transaction.getReceiverName();
                // read transaction.localBank
                transactionGetLocalBank = transaction.getLocalBank();
                // read transaction.currency
                transactionCurrency = transaction.getCurrency();
            }

            if (transactionGetLocalBank != null) {
                // read transaction.localBank.bankName
                localBankGetBankName = transactionGetLocalBank.getBankName();
            }
            // read transaction.currency == 1
            transactionGetCurrency11 = (transactionCurrency) == (1);
            // Sets the bits that the amount and fee blocks below test. Example: currency 1 with
            // dirty 0x1 gives 0x29, so the 0x30 block builds the amount with x_khr through 0x20
            // and the 0xc block builds the fee with x_khr through 0x8. Currency 2 gives 0x15, and
            // both use x_usd.
            if (transactionGetCurrency11) {
                dirtyFlags |= 0x8L | 0x20L;
            }
            else {
                dirtyFlags |= 0x4L | 0x10L;
            }
        }
        // The block above always sets 0x10 or 0x20, so this runs whenever that block did. Only the
        // string for the chosen currency is built; the other stays null.
        if ((dirtyFlags & 0x30L) != 0) {
            String transactionGetTransAmount = null;
            if (transaction != null) {
                // read transaction.transAmount
                transactionGetTransAmount = transaction.getTransAmount();
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // transAmount is passed unchanged as the format argument; no number formatting
                // happens here.
                amountUsdText = getRoot().getResources().getString(R.string.x_usd, transactionGetTransAmount);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                amountKhrText = getRoot().getResources().getString(R.string.x_khr, transactionGetTransAmount);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            String transactionGetTransfee = null;
            if (transaction != null) {
                // read transaction.transfee
                transactionGetTransfee = transaction.getTransfee();
            }
            if ((dirtyFlags & 0x4L) != 0) {
                feeUsdText = getRoot().getResources().getString(R.string.x_usd, transactionGetTransfee);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                feeKhrText = getRoot().getResources().getString(R.string.x_khr, transactionGetTransfee);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // currency 1 uses the x_khr format, any other the x_usd format
            transactionFeeCondition = transactionGetCurrency11 ? feeKhrText : feeUsdText;
            // Each ternary takes the string built above for the chosen currency; the unchosen one
            // is null and never shown.
            conditionResult = transactionGetCurrency11 ? amountKhrText : amountUsdText;
        }
        // Labels come only from resources and not from the transaction, so they are set on a full
        // rebind alone. receiverAccountLine and amountLine also get setEnabledFlag(true); the
        // other lines never get it here.
        if ((dirtyFlags & 0x2L) != 0) {
            providerLine.setFirstText(getRoot().getResources().getString(R.string.provider_title));
            receiverNameLine.setFirstText(getRoot().getResources().getString(R.string.receiver_name));
            receiverAccountLine.setEnabledFlag(true);
            receiverAccountLine.setFirstText(getRoot().getResources().getString(R.string.receiver_account));
            amountLine.setEnabledFlag(true);
            amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        // These calls only hand values to the child bindings; the executeBindingsOn calls below
        // apply them to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            providerLine.setSecondText(localBankGetBankName);
            receiverNameLine.setSecondText(transactionGetReceiverName);
            receiverAccountLine.setSecondText(transactionGetReceiverMsisdn);
            amountLine.setSecondText(conditionResult);
            feeLine.setSecondText(transactionFeeCondition);
        }
        // Runs each child's pending bindings now, in layout order, so the texts set above reach
        // the views during this pass.
        executeBindingsOn(providerLine);
        executeBindingsOn(feeDivider);
        executeBindingsOn(receiverNameLine);
        executeBindingsOn(nameDivider);
        executeBindingsOn(receiverAccountLine);
        executeBindingsOn(accountDivider);
        executeBindingsOn(amountLine);
        executeBindingsOn(amountDivider);
        executeBindingsOn(feeLine);
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of the nine children still has work; the checks stop at the
        // first child that does.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (providerLine.hasPendingBindings()) {
            return true;
        }
        if (feeDivider.hasPendingBindings()) {
            return true;
        }
        if (receiverNameLine.hasPendingBindings()) {
            return true;
        }
        if (nameDivider.hasPendingBindings()) {
            return true;
        }
        if (receiverAccountLine.hasPendingBindings()) {
            return true;
        }
        if (accountDivider.hasPendingBindings()) {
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2 falls in every mask of executeBindings(), and each included line
            // then gets its own full rebind.
            mDirtyFlags = 0x2L;
        }
        providerLine.invalidateAll();
        feeDivider.invalidateAll();
        receiverNameLine.invalidateAll();
        nameDivider.invalidateAll();
        receiverAccountLine.invalidateAll();
        accountDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        feeLine.invalidateAll();
        requestRebind();
    }

    private LocalBankTransferBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        this.providerLine = (TextValueBinding) bindings[1];
        // Makes this binding the container of the child, so a rebind the child requests is
        // forwarded to this binding.
        setContainedBinding(providerLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feeDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(feeDivider);
        this.receiverNameLine = (TextValueBinding) bindings[3];
        setContainedBinding(receiverNameLine);
        this.nameDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(nameDivider);
        this.receiverAccountLine = (TextValueBinding) bindings[5];
        setContainedBinding(receiverAccountLine);
        this.accountDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(accountDivider);
        this.amountLine = (TextValueBinding) bindings[7];
        setContainedBinding(amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(amountDivider);
        this.feeLine = (TextValueBinding) bindings[9];
        setContainedBinding(feeLine);
        setRootTag(root);
        // Called last, because invalidateAll calls invalidateAll on every child, and all nine
        // fields must be assigned by then.
        invalidateAll();
    }

}
