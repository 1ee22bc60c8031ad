/*
 * Binds a transaction detail list of seven label/value rows (transaction id, bank, receiver name,
 * receiver account, amount, fee and time), separated by six divider rows, all of them included
 * layouts. setTransaction stores the transaction, sets dirty bit 0x2 under the object lock and
 * requests a rebind; invalidateAll sets 0x4 for a full pass that also writes the labels.
 * executeBindings takes and clears the bits, picks USD or KHR formatting from the transaction
 * currency, writes labels and values into the rows and then executes each row binding.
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
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public class TransactionDetailBinding18 extends SuccessTransactionBinding9 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextValueBinding amountLine;
    @NonNull
    private final TextValueBinding bankLine;
    @NonNull
    private final IntegerValueBinding divider1;
    @NonNull
    private final IntegerValueBinding divider2;
    @NonNull
    private final IntegerValueBinding divider3;
    @NonNull
    private final IntegerValueBinding divider4;
    @NonNull
    private final IntegerValueBinding divider5;
    @NonNull
    private final IntegerValueBinding divider6;
    @NonNull
    private final TextValueBinding feeLine;
    @NonNull
    private final TextValueBinding receiverAccountLine;
    @NonNull
    private final TextValueBinding receiverNameLine;
    @NonNull
    private final TextValueBinding tidLine;
    @NonNull
    private final TextValueBinding timeLine;
    // dirty flag
    private long mDirtyFlags = -1;

    static {
        // Fourteen slots: 0 is the root LinearLayout and 1 to 13 are the included rows. The rows
        // alternate item_info_line and item_divider_line, starting and ending with an info line.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public TransactionDetailBinding18(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // The count 14 must match the IncludedLayouts size, because the private constructor
        // indexes the mapped array up to slot 13.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TransactionDetailBinding18(
            @Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
            @NonNull final Object[] bindings) {
        // No observable local fields are tracked, so onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0);
        this.tidLine = (TextValueBinding) bindings[1];
        // Slots map in layout order: 1 tid, 3 bank, 5 receiver name, 7 receiver account, 9 amount,
        // 11 fee and 13 time, with dividers in the even slots 2 to 12. The divider field numbers
        // do not follow that order.
        setContainedBinding(this.tidLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider1 = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.divider1);
        this.feeLine = (TextValueBinding) bindings[11];
        setContainedBinding(this.feeLine);
        this.divider2 = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.divider2);
        this.timeLine = (TextValueBinding) bindings[13];
        setContainedBinding(this.timeLine);
        this.divider3 = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.divider3);
        this.bankLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.bankLine);
        this.divider4 = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.divider4);
        this.receiverNameLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.receiverNameLine);
        this.divider5 = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.divider5);
        this.receiverAccountLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.receiverAccountLine);
        this.divider6 = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.divider6);
        this.amountLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.amountLine);
        setRootTag(root);
        // Sets bit 0x4, so the first pass writes every label even when no transaction has been
        // set.
        invalidateAll();
    }

    /**
     * True when this binding's own bits are non-zero or when any of the thirteen included rows has
     * pending work. The lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.tidLine.hasPendingBindings()) {
            return true;
        }
        if (this.divider3.hasPendingBindings()) {
            return true;
        }
        if (this.bankLine.hasPendingBindings()) {
            return true;
        }
        if (this.divider4.hasPendingBindings()) {
            return true;
        }
        if (this.receiverNameLine.hasPendingBindings()) {
            return true;
        }
        if (this.divider5.hasPendingBindings()) {
            return true;
        }
        if (this.receiverAccountLine.hasPendingBindings()) {
            return true;
        }
        if (this.divider6.hasPendingBindings()) {
            return true;
        }
        if (this.amountLine.hasPendingBindings()) {
            return true;
        }
        if (this.divider1.hasPendingBindings()) {
            return true;
        }
        if (this.feeLine.hasPendingBindings()) {
            return true;
        }
        if (this.divider2.hasPendingBindings()) {
            return true;
        }
        if (this.timeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the bits with 0x4. Transaction-dependent work is keyed on mask 0x6,
            // so the full pass still recomputes every value.
            this.mDirtyFlags = 0x4;
        }
        this.tidLine.invalidateAll();
        this.divider3.invalidateAll();
        this.bankLine.invalidateAll();
        this.divider4.invalidateAll();
        this.receiverNameLine.invalidateAll();
        this.divider5.invalidateAll();
        this.receiverAccountLine.invalidateAll();
        this.divider6.invalidateAll();
        this.amountLine.invalidateAll();
        this.divider1.invalidateAll();
        this.feeLine.invalidateAll();
        this.divider2.invalidateAll();
        this.timeLine.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // 25 routes to setFragment and 49 to setTransaction, which is the id setTransaction also
        // notifies. Other ids return false, and a value of the wrong type fails at the cast.
        if (25 == variableId) {
            setFragment((SuccessTransactionFragment) variableValue);
        } else if (49 == variableId) {
            setTransaction((Transaction) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable SuccessTransactionFragment fragment) {
    }

    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        // The field is written first, then bit 0x2 is set under the lock, then the change is
        // notified and a rebind is requested that later runs executeBindings.
        this.mTransaction = transaction;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so bits set by a concurrent
            // setTransaction are kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Transaction transaction = this.mTransaction;
        long transactionDirty = dirtyFlags & 0x6L;
        boolean isKhr;
        String bankName;
        String receiverMsisdn;
        String transDate;
        String transId;
        String receiverName;
        // Mask 0x6 covers a transaction change or a full pass. A null transaction yields currency
        // 0 and null strings, so it takes the USD branch.
        if (transactionDirty != 0) {
            LocalBank localBank;
            int currency;
            if (transaction != null) {
                receiverMsisdn = transaction.getReceiverMsisdn();
                currency = transaction.getCurrency();
                transDate = transaction.getTransDate();
                transId = transaction.getTransId();
                receiverName = transaction.getReceiverName();
                localBank = transaction.getLocalBank();
            } else {
                currency = 0;
                receiverMsisdn = null;
                transDate = null;
                transId = null;
                receiverName = null;
                localBank = null;
            }
            //Check is KHR
            isKhr = currency == 1;
            if (transactionDirty != 0) {
                if (isKhr) {
                    // These derived bits choose which strings to format: 0x10 and 0x40 for the KHR
                    // amount and fee, 0x8 and 0x20 for the USD ones. Example: setTransaction with
                    // currency 0 leaves 0x2, which becomes 0x2A. The amount block then sees 0x8
                    // and the fee block 0x20, so only the USD strings are built.
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // A missing LocalBank leaves the bank value null.
            bankName = localBank != null ? localBank.getBankName() : null;
        } else {
            isKhr = false;
            bankName = null;
            receiverMsisdn = null;
            transDate = null;
            transId = null;
            receiverName = null;
        }

        String transAmountUSD;
        String transAmountKHR;
        if ((dirtyFlags & 0x18L) != 0) {
            // Both amount variants format the same getTransAmount string through R.string.x_usd or
            // R.string.x_khr; only the variant whose bit is set is built.
            String transAmount = transaction != null ? transaction.getTransAmount() : null;
            transAmountUSD = (dirtyFlags & 0x8L) != 0 ? this.getRoot().getResources()
                    .getString(R.string.x_usd, transAmount) : null;
            transAmountKHR = (dirtyFlags & 0x10L) != 0 ? this.getRoot().getResources()
                    .getString(R.string.x_khr, transAmount) : null;
        } else {
            transAmountKHR = null;
            transAmountUSD = null;
        }

        String transFeeKHR;
        String transFeeUSD;
        if ((dirtyFlags & 0x60L) != 0) {
            String transFee = transaction != null ? transaction.getTransfee() : null;
            transFeeKHR = (dirtyFlags & 0x40L) != 0 ? this.getRoot().getResources()
                    .getString(R.string.x_khr, transFee) : null;
            transFeeUSD = (dirtyFlags & 0x20L) != 0 ? this.getRoot().getResources()
                    .getString(R.string.x_usd, transFee) : null;
        } else {
            transFeeUSD = null;
            transFeeKHR = null;
        }

        long valueDirty = dirtyFlags & 0x6L;
        String fee;
        String transAmount;
        if (valueDirty != 0) {
            // Currency 1 picks the KHR texts; every other value picks USD. The unbuilt side is
            // null but is never selected, because its bits follow the same isKhr test.
            transAmount = isKhr ? transAmountKHR : transAmountUSD;
            fee = isKhr ? transFeeKHR : transFeeUSD;
        } else {
            fee = null;
            transAmount = null;
        }
        // Labels and enabled flags are fixed resource values, so they are written only on the full
        // 0x4 pass.
        if ((dirtyFlags & 0x4) != 0) {
            this.tidLine.setEnabledFlag(true);
            this.tidLine.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.timeLine.setFirstText(getRoot().getResources().getString(R.string.time));
            this.bankLine.setFirstText(getRoot().getResources().getString(R.string.bank));
            this.receiverNameLine
                    .setFirstText(getRoot().getResources().getString(R.string.receiver_name));
            this.receiverAccountLine.setEnabledFlag(true);
            this.receiverAccountLine.setFirstText(
                    getRoot().getResources().getString(R.string.receiver_account_number));
            this.amountLine.setEnabledFlag(true);
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
        }
        // The receiver account row shows the receiver msisdn. All seven values are replaced
        // together on each transaction-dirty pass.
        if (valueDirty != 0) {
            this.tidLine.setSecondText(transId);
            this.feeLine.setSecondText(fee);
            this.timeLine.setSecondText(transDate);
            this.bankLine.setSecondText(bankName);
            this.receiverNameLine.setSecondText(receiverName);
            this.receiverAccountLine.setSecondText(receiverMsisdn);
            this.amountLine.setSecondText(transAmount);
        }
        // The rows execute after their texts were set, so they apply those texts within this pass.
        executeBindingsOn(this.tidLine);
        executeBindingsOn(this.divider3);
        executeBindingsOn(this.bankLine);
        executeBindingsOn(this.divider4);
        executeBindingsOn(this.receiverNameLine);
        executeBindingsOn(this.divider5);
        executeBindingsOn(this.receiverAccountLine);
        executeBindingsOn(this.divider6);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.divider1);
        executeBindingsOn(this.feeLine);
        executeBindingsOn(this.divider2);
        executeBindingsOn(this.timeLine);
    }

}
