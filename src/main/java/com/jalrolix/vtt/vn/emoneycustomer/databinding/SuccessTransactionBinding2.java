/*
 * Builds a transaction summary from twelve included rows that alternate between an info line (a
 * label as first text and a value as second text) and a divider. On a full refresh,
 * executeBindings writes the labels from string resources. When the transaction or a full refresh
 * is dirty, it reads the Transaction's id, date, receiver, amount, fee and discount. The currency
 * picks a riel or a dollar format for amount and fee, using derived bits 0x8 to 0x40 that exist
 * only inside that pass. Every child row is invalidated, checked for pending work and executed, in
 * the same order each time.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public class SuccessTransactionBinding2 extends TransactionSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray INCLUDED_VIEWS;
    static {
        // Slot 0 is the root layout; slots 1 to 12 are the includes in screen order: tid, time,
        // receiver, amount, fee and discount lines, each followed by its divider, so odd slots are
        // info lines and even slots are dividers.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(0,
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line",             "item_divider_line"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,                 R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,                 R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        // Null because every view besides the root comes from an include.
        INCLUDED_VIEWS = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * The divider bindings get no values from this class; they are only registered, invalidated,
     * checked and executed.
     */
    private final IntegerValueBinding discountDivider;
    private final IntegerValueBinding amountDivider;
    private final IntegerValueBinding receiverDivider;
    private final IntegerValueBinding feeDivider;
    private final IntegerValueBinding timeDivider;
    /**
     * Info lines take a label and a value; the tid, time, receiver and amount lines also get
     * setEnabledFlag(true), while the fee and discount lines are left as they are.
     */
    private final TextValueBinding discountLine;
    private final IntegerValueBinding tidDivider;
    private final TextValueBinding amountLine;
    private final TextValueBinding receiverLine;
    private final TextValueBinding timeLine;
    private final TextValueBinding tidLine;
    private final TextValueBinding feeLine;

    public SuccessTransactionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, INCLUDED_VIEWS));
    }
    private SuccessTransactionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the Transaction is not observed, so changes made inside it after
        // setTransaction appear only after setTransaction is called again or the binding is
        // invalidated.
        super(bindingComponent, root, 0
            );
        this.tidLine = (TextValueBinding) bindings[1];
        // Each row is registered as a child binding right after its cast, so it follows this
        // binding's lifecycle.
        setContainedBinding(this.tidLine);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feeDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.feeDivider);
        this.discountLine = (TextValueBinding) bindings[11];
        setContainedBinding(this.discountLine);
        this.discountDivider = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.discountDivider);
        this.tidDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.tidDivider);
        this.timeLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.timeLine);
        this.timeDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.timeDivider);
        this.receiverLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.receiverLine);
        this.receiverDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.receiverDivider);
        this.amountLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.amountDivider);
        this.feeLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.feeLine);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes both labels and values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Every child is invalidated too, so each row also rebinds its own views.
        tidLine.invalidateAll();
        tidDivider.invalidateAll();
        timeLine.invalidateAll();
        timeDivider.invalidateAll();
        receiverLine.invalidateAll();
        receiverDivider.invalidateAll();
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
        // Work is pending if this binding or any of the twelve rows has dirty state; the first
        // true result stops the checks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tidLine.hasPendingBindings()) {
            return true;
        }
        if (tidDivider.hasPendingBindings()) {
            return true;
        }
        if (timeLine.hasPendingBindings()) {
            return true;
        }
        if (timeDivider.hasPendingBindings()) {
            return true;
        }
        if (receiverLine.hasPendingBindings()) {
            return true;
        }
        if (receiverDivider.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 25 goes to setFragment and id 49 goes to setTransaction; any other id returns false.
        if (25 == variableId) {
            setFragment((SuccessTransactionFragment) variable);
        }
        else if (49 == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(SuccessTransactionFragment fragment) {
    }
    @Override
    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read every value, but not the labels.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean  onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Transaction transaction = this.transaction;
        boolean transactionCurrencyKhr = false;
        java.lang.String discountText = null;
        java.lang.String transactionReceiverMsisdn = null;
        java.lang.String transactionTransDate = null;
        java.lang.String transactionTransId = null;
        java.lang.String amountUsd = null;
        java.lang.String amountKhr = null;
        java.lang.String feeUsd = null;
        java.lang.String feeKhr = null;
        java.lang.String amountText = null;
        java.lang.String feeText = null;

        // 0x6 means the transaction changed or a full refresh was requested. With a null
        // transaction every value stays null and the currency stays 0, so the dollar branch is
        // chosen.
        if ((dirtyFlags & 0x6L) != 0) {
            int transactionCurrency = 0;
            java.lang.String transactionDiscount = null;
            if (transaction != null) {
                transactionReceiverMsisdn = transaction.getReceiverMsisdn();
                transactionCurrency = transaction.getCurrency();
                transactionTransDate = transaction.getTransDate();
                transactionTransId = transaction.getTransId();
                transactionDiscount = transaction.getDiscount();
            }
            // currency 1 is shown in riel, any other in dollars
            transactionCurrencyKhr = transactionCurrency == 1;
            // The raw discount string is passed as the format argument of the x_percent resource.
            discountText = getRoot().getResources().getString(R.string.x_percent, transactionDiscount);
            if (transactionCurrencyKhr) {
                // The derived bits are added only to the local copy, never to mDirtyFlags. For
                // example, currency 1 adds 0x50, so the blocks below build only the riel amount
                // and fee strings.
                dirtyFlags |= 0x10L | 0x40L;
            }
            else {
                dirtyFlags |= 0x8L | 0x20L;
            }
        }
        // 0x18 covers either amount format. For example, currency 2 sets 0x8 only, so amountUsd is
        // built and amountKhr stays null.
        if ((dirtyFlags & 0x18L) != 0) {
            java.lang.String transactionTransAmount = null;
            if (transaction != null) {
                transactionTransAmount = transaction.getTransAmount();
            }
            if ((dirtyFlags & 0x8L) != 0) {
                amountUsd = getRoot().getResources().getString(R.string.x_usd, transactionTransAmount);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                amountKhr = getRoot().getResources().getString(R.string.x_khr, transactionTransAmount);
            }
        }
        // 0x60 covers either fee format; as with the amount, only the format chosen for this
        // currency is built.
        if ((dirtyFlags & 0x60L) != 0) {
            java.lang.String transactionTransfee = null;
            if (transaction != null) {
                transactionTransfee = transaction.getTransfee();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                feeKhr = getRoot().getResources().getString(R.string.x_khr, transactionTransfee);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                feeUsd = getRoot().getResources().getString(R.string.x_usd, transactionTransfee);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The unchosen format is null, but the same flag that set the derived bits picks here,
            // so the null value is never shown.
            feeText = transactionCurrencyKhr ? feeKhr : feeUsd;
            amountText = transactionCurrencyKhr ? amountKhr : amountUsd;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Labels come from static resources and are written only on a full refresh.
            tidLine.setEnabledFlag(true);
            tidLine.setFirstText(getRoot().getResources().getString(R.string.tid));
            discountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
            timeLine.setEnabledFlag(true);
            timeLine.setFirstText(getRoot().getResources().getString(R.string.time));
            receiverLine.setEnabledFlag(true);
            receiverLine.setFirstText(getRoot().getResources().getString(R.string.receiver_phone_number));
            amountLine.setEnabledFlag(true);
            amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each value goes into the second text of its row; the discount, amount and fee use
            // the formatted strings built above.
            tidLine.setSecondText(transactionTransId);
            discountLine.setSecondText(discountText);
            timeLine.setSecondText(transactionTransDate);
            receiverLine.setSecondText(transactionReceiverMsisdn);
            amountLine.setSecondText(amountText);
            feeLine.setSecondText(feeText);
        }
        // Children are executed on every pass, in the same order as invalidateAll, so their own
        // pending changes are flushed even when this binding has no dirty bits.
        executeBindingsOn(tidLine);
        executeBindingsOn(tidDivider);
        executeBindingsOn(timeLine);
        executeBindingsOn(timeDivider);
        executeBindingsOn(receiverLine);
        executeBindingsOn(receiverDivider);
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
        flag 1 (0x2L): transaction
        flag 2 (0x4L): all
        flag 3 (0x8L): amount in dollars
        flag 4 (0x10L): amount in riel
        flag 5 (0x20L): fee in dollars
        flag 6 (0x40L): fee in riel
    flag mapping end*/
}
