/*
 * Shows one transaction as five label/value rows (bank, receiver name, receiver account, amount,
 * fee) with divider rows between them, each row an included layout with its own child binding.
 * setTransaction stores the transaction in the superclass field, sets dirty bit 1 and requests a
 * rebind. executeBindings then derives the value texts, picks KHR or USD formatting from the
 * currency, pushes the texts into the children and runs their pending bindings. invalidateAll and
 * hasPendingBindings cover all nine children as well as the own dirty word.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public class TransactionDetailBinding14 extends TransactionSummaryBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextValueBinding bankLine;
    private final IntegerValueBinding bankDivider;
    private final TextValueBinding receiverNameLine;
    private final IntegerValueBinding receiverNameDivider;
    private final TextValueBinding receiverMsisdnLine;
    private final IntegerValueBinding receiverMsisdnDivider;
    private final TextValueBinding amountLine;
    private final IntegerValueBinding amountDivider;
    private final TextValueBinding feeLine;
    /**
     * Bit 1 marks a new transaction and bit 2 a full invalidate; bits 4 and 8 are set only inside
     * executeBindings to pick the USD or KHR fee text, and bits 16 and 32 to pick the USD or KHR
     * amount text.
     */
    private long dirtyFlags = -1;

    static {
        // Ten slots: slot 0 is the root LinearLayout and slots 1 to 9 the included rows,
        // alternating info line and divider, which the constructor casts to TextValueBinding or
        // IntegerValueBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public TransactionDetailBinding14(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TransactionDetailBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bankLine = (TextValueBinding) bindings[1];
        // Every included row is registered as a contained binding right after its cast; a new row
        // needs the same two steps and a matching entry in sIncludes.
        this.setContainedBinding(this.bankLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankDivider = (IntegerValueBinding) bindings[2];
        this.setContainedBinding(this.bankDivider);
        this.receiverNameLine = (TextValueBinding) bindings[3];
        this.setContainedBinding(this.receiverNameLine);
        this.receiverNameDivider = (IntegerValueBinding) bindings[4];
        this.setContainedBinding(this.receiverNameDivider);
        this.receiverMsisdnLine = (TextValueBinding) bindings[5];
        this.setContainedBinding(this.receiverMsisdnLine);
        this.receiverMsisdnDivider = (IntegerValueBinding) bindings[6];
        this.setContainedBinding(this.receiverMsisdnDivider);
        this.amountLine = (TextValueBinding) bindings[7];
        this.setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[8];
        this.setContainedBinding(this.amountDivider);
        this.feeLine = (TextValueBinding) bindings[9];
        this.setContainedBinding(this.feeLine);
        this.setRootTag(root);
        // invalidateAll runs last because it calls invalidateAll on every child field, which must
        // already be assigned.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            this.setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTransaction(Transaction Transaction) {
        this.transaction = Transaction;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshotting and clearing under the lock lets a setTransaction call made during this
            // pass set bit 1 again and trigger another rebind.
            this.dirtyFlags = 0L;
        }

        Transaction transaction = this.transaction;
        String bankLineSecondText = null;
        String feeLineSecondText = null;
        boolean transactionCurrencyIsKhr = false;
        int transactionCurrency = 0;
        String amountLineSecondText = null;
        String transactionReceiverMsisdn = null;
        String amountLineSecondTextUsd = null;
        String transactionReceiverName = null;
        String feeLineSecondTextUsd = null;
        String amountLineSecondTextKhr = null;
        // Mask 3 runs this block on a new transaction or a full invalidate; with a null
        // transaction every text stays null and the currency stays 0, so USD is chosen.
        if ((dirtyFlags & 3L) != 0L) {
            LocalBank localBank = null;
            String bankName;
            if (transaction != null) {
                transactionReceiverMsisdn = transaction.getReceiverMsisdn();
                transactionReceiverName = transaction.getReceiverName();
                localBank = transaction.getLocalBank();
                transactionCurrency = transaction.getCurrency();
            }

            bankName = localBank != null ? localBank.getBankName() : null;
            // currency 1 is shown in KHR, any other currency in USD
            transactionCurrencyIsKhr = transactionCurrency == 1;
            // The currency choice is turned into bits on the local copy only: a flag word of 1
            // with currency 2 becomes 1|4|16 = 21, which the next blocks read as USD amount (21 &
            // 48 = 16) and USD fee (21 & 12 = 4).
            if ((dirtyFlags & 3L) != 0L) {
                if (transactionCurrencyIsKhr) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }
            bankLineSecondText = bankName;
        }

        // Amount text is built only for the chosen currency: bit 16 gives the x_usd string and bit
        // 32 the x_khr string, each with the raw transaction amount as argument, or null when
        // there is no transaction.
        if ((dirtyFlags & 48L) != 0L) {
            String transAmount;
            if (transaction != null) {
                transAmount = transaction.getTransAmount();
            } else {
                transAmount = null;
            }

            if ((dirtyFlags & 16L) != 0L) {
                amountLineSecondTextUsd = getRoot().getResources().getString(R.string.x_usd, transAmount);
            }

            if ((dirtyFlags & 32L) != 0L) {
                amountLineSecondTextKhr = getRoot().getResources().getString(R.string.x_khr, transAmount);
            }
        }

        // Fee text follows the same pattern, with bit 4 for USD and bit 8 for KHR; the KHR result
        // goes straight into feeLineSecondText.
        if ((dirtyFlags & 12L) != 0L) {
            String transTfee;
            if (transaction != null) {
                transTfee = transaction.getTransfee();
            } else {
                transTfee = null;
            }

            if ((dirtyFlags & 4L) != 0L) {
                feeLineSecondTextUsd = getRoot().getResources().getString(R.string.x_usd, transTfee);
            }

            if ((dirtyFlags & 8L) != 0L) {
                feeLineSecondText = getRoot().getResources().getString(R.string.x_khr, transTfee);
            }
        }

        // For currency 1 feeLineSecondText already holds the KHR text, so only the USD case needs
        // copying; the amount takes whichever of its two strings was built.
        if ((dirtyFlags & 3L) != 0L) {
            if (!transactionCurrencyIsKhr) {
                feeLineSecondText = feeLineSecondTextUsd;
            }

            if (transactionCurrencyIsKhr) {
                amountLineSecondText = amountLineSecondTextKhr;
            } else {
                amountLineSecondText = amountLineSecondTextUsd;
            }
        }

        // Only invalidateAll sets bit 2, so the fixed labels and enabled flags are written on a
        // full invalidate and skipped when only the transaction changes.
        if ((dirtyFlags & 2L) != 0L) {
            this.bankLine.setFirstText(getRoot().getResources().getString(R.string.bank));
            this.receiverNameLine.setFirstText(getRoot().getResources().getString(R.string.receiver_name));
            this.receiverMsisdnLine.setEnabledFlag(true);
            this.receiverMsisdnLine.setFirstText(getRoot().getResources().getString(R.string.receiver_account));
            this.amountLine.setEnabledFlag(true);
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
        }

        // The value column is written on either bit, so a new transaction rewrites all five
        // values, nulls included.
        if ((dirtyFlags & 3L) != 0L) {
            this.bankLine.setSecondText(bankLineSecondText);
            this.receiverNameLine.setSecondText(transactionReceiverName);
            this.receiverMsisdnLine.setSecondText(transactionReceiverMsisdn);
            this.amountLine.setSecondText(amountLineSecondText);
            this.feeLine.setSecondText(feeLineSecondText);
        }

        // Each child now runs its own pending bindings, so the texts set above reach its views in
        // this same pass.
        executeBindingsOn(this.bankLine);
        executeBindingsOn(this.bankDivider);
        executeBindingsOn(this.receiverNameLine);
        executeBindingsOn(this.receiverNameDivider);
        executeBindingsOn(this.receiverMsisdnLine);
        executeBindingsOn(this.receiverMsisdnDivider);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.amountDivider);
        executeBindingsOn(this.feeLine);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own dirty bits are checked first, under the lock; then the children are asked in
            // slot order, and the first one with pending work ends the search.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.bankLine.hasPendingBindings()) {
            return true;
        } else if (this.bankDivider.hasPendingBindings()) {
            return true;
        } else if (this.receiverNameLine.hasPendingBindings()) {
            return true;
        } else if (this.receiverNameDivider.hasPendingBindings()) {
            return true;
        } else if (this.receiverMsisdnLine.hasPendingBindings()) {
            return true;
        } else if (this.receiverMsisdnDivider.hasPendingBindings()) {
            return true;
        } else if (this.amountLine.hasPendingBindings()) {
            return true;
        } else if (this.amountDivider.hasPendingBindings()) {
            return true;
        } else {
            return this.feeLine.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing it drops a pending bit 1, but mask 3 in
            // executeBindings still rebinds the transaction; each child is also invalidated so its
            // own bindings rerun.
            this.dirtyFlags = 2L;
        }

        this.bankLine.invalidateAll();
        this.bankDivider.invalidateAll();
        this.receiverNameLine.invalidateAll();
        this.receiverNameDivider.invalidateAll();
        this.receiverMsisdnLine.invalidateAll();
        this.receiverMsisdnDivider.invalidateAll();
        this.amountLine.invalidateAll();
        this.amountDivider.invalidateAll();
        this.feeLine.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
