/*
 * Fills a transaction summary from a single Transaction variable, using seven included label/value
 * rows separated by six included dividers. On the initial pass the rows get their labels, and four
 * of them get an enabled flag. Whenever the transaction is set, every row's value is re-read, with
 * amount and fee formatted in USD or KHR depending on the currency. The currency choice is
 * recorded as extra dirty bits inside the pass, which then decide which formatted strings are
 * built. Nothing is observed, so a later change inside the same Transaction object appears only
 * after setTransaction is called again.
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

/**
 * Fills seven label/value rows of a transaction summary. Dirty bits: 1 = transaction set, 2 =
 * initial bind, 4/8 = amount in USD/KHR, 16/32 = fee in USD/KHR. Bits 4 to 32 are set only inside
 * executeBindings() from the currency.
 */
public class TransactionInfoBinding3 extends LayoutSuccessTransferToProviderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slot 0 is the root; slots 1 to 13 alternate between info lines at odd indices and
        // dividers at even indices, and the constructor takes its fields from these slots.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        // All views are reached through tags or includes, so no id lookup is needed.
        viewIds = null;
    }

    // views
    @NonNull
    private final LinearLayout root;
    /**
     * Rows by include slot: tid 1, provider 3, receiver name 5, receiver account 7, amount 9, fee
     * 11, time 13.
     */
    @NonNull
    private final TextValueBinding tidLine;
    @NonNull
    private final TextValueBinding amountLine;
    @NonNull
    private final TextValueBinding feeLine;
    @NonNull
    private final TextValueBinding providerLine;
    @NonNull
    private final TextValueBinding receiverAccountLine;
    @NonNull
    private final TextValueBinding receiverNameLine;
    @NonNull
    private final TextValueBinding timeLine;
    /**
     * Dividers by include slot: time divider 2, provider divider 4, receiver name divider 6,
     * receiver account divider 8, tid divider 10, fee divider 12.
     */
    @NonNull
    private final IntegerValueBinding tidDivider;
    @NonNull
    private final IntegerValueBinding feeDivider;
    @NonNull
    private final IntegerValueBinding timeDivider;
    @NonNull
    private final IntegerValueBinding providerDivider;
    @NonNull
    private final IntegerValueBinding receiverNameDivider;
    @NonNull
    private final IntegerValueBinding receiverAccountDivider;
    // variables
    private long dirtyFlags = -1;

    public TransactionInfoBinding3(DataBindingComponent component, @NonNull View view) {
        // mapBindings fills 14 slots, creating one child binding for each of the 13 includes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, includes, viewIds));
    }

    private TransactionInfoBinding3(DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // Zero observed local fields: the transaction is a plain variable, so onFieldChange is
        // never reached for it.
        super(component, view, 0);

        this.tidLine = (TextValueBinding) bindings[1];
        // Each include is linked as a contained child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.tidLine);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tidDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.tidDivider);
        this.feeLine = (TextValueBinding) bindings[11];
        setContainedBinding(this.feeLine);
        this.feeDivider = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.feeDivider);
        this.timeLine = (TextValueBinding) bindings[13];
        setContainedBinding(this.timeLine);
        this.timeDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.timeDivider);
        this.providerLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.providerLine);
        this.providerDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.providerDivider);
        this.receiverNameLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.receiverNameLine);
        this.receiverNameDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.receiverNameDivider);
        this.receiverAccountLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.receiverAccountLine);
        this.receiverAccountDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.receiverAccountDivider);
        this.amountLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.amountLine);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // transaction
        Transaction transaction = this.transaction;

        // read 1 == (transaction != null ? transaction.getCurrency() : 0)
        boolean transactionCurrencyInt1 = false;
        // read transaction != null ? transaction.getReceiverMsisdn() : null
        String transactionGetReceiverMsisdn = null;
        // read localBank != null ? localBank.getBankName() : null
        String localBankLocalBankName = null;
        // read transaction != null ? transaction.getReceiverName() : null
        String transactionGetReceiverName = null;
        // read transaction != null ? transaction.getTransDate() : null
        String transactionGetTransDate = null;
        // read transaction != null ? transaction.getTransId() : null
        String transactionGetTransId = null;
        String amountUsd = null;
        String amountKhr = null;
        String feeUsd = null;
        String feeKhr = null;
        String feeString = null;
        String amountString = null;

        // Bit 1 (transaction set) or bit 2 (initial) re-reads every field. With a null transaction
        // all values stay null and the currency stays 0.
        if ((dirtyFlags & 3L) != 0) {
                // read transaction != null ? transaction.getLocalBank() : null
                LocalBank transactionLocalBank = null;
                int transactionCurrency = 0;

                if (transaction != null) {
                    transactionGetReceiverMsisdn = transaction.getReceiverMsisdn();
                    transactionCurrency = transaction.getCurrency();
                    transactionGetTransDate = transaction.getTransDate();
                    transactionGetTransId = transaction.getTransId();
                    transactionGetReceiverName = transaction.getReceiverName();
                    transactionLocalBank = transaction.getLocalBank();
                }

            // Example: currency 1 sets bits 8 and 32; currency 0, 2 or any other value sets bits 4
            // and 16. Each pass that reaches here sets exactly one amount bit and one fee bit.
            transactionCurrencyInt1 = transactionCurrency == 1;
            if((dirtyFlags & 3L) != 0) {
                if(transactionCurrencyInt1) {
                        dirtyFlags |= 8L;
                                dirtyFlags |= 32L;
                }
                else {
                        dirtyFlags |= 4L;
                                dirtyFlags |= 16L;
                }
            }

                if (transactionLocalBank != null) {
                    // read localBank.getBankName()
                    localBankLocalBankName = transactionLocalBank.getBankName();
                }
        }
        // Mask 12 matches either amount bit. Only the string for the chosen currency is built; the
        // other stays null.
        if ((dirtyFlags & 12L) != 0) {
                // read transaction != null ? transaction.getTransAmount() : null
                String transactionGetTransAmount = null;
                if (transaction != null) {
                    transactionGetTransAmount = transaction.getTransAmount();
                }
                if ((dirtyFlags & 4L) != 0) {
                    // Example: currency 0 and amount "100" formats the x_usd resource with "100"
                    // as its argument; the resulting text depends on that resource.
                    amountUsd = getRoot().getResources().getString(R.string.x_usd, transactionGetTransAmount);
                }
                if ((dirtyFlags & 8L) != 0) {
                    amountKhr = getRoot().getResources().getString(R.string.x_khr, transactionGetTransAmount);
                }
        }
        // Mask 48 matches either fee bit. This block mirrors the amount block with the transaction
        // fee.
        if ((dirtyFlags & 48L) != 0) {
                // read transaction != null ? transaction.getTransfee() : null
                String transactionGetTransfee = null;
                if (transaction != null) {
                    transactionGetTransfee = transaction.getTransfee();
                }
                if ((dirtyFlags & 32L) != 0) {
                    feeKhr = getRoot().getResources().getString(R.string.x_khr, transactionGetTransfee);
                }
                if ((dirtyFlags & 16L) != 0) {
                    feeUsd = getRoot().getResources().getString(R.string.x_usd, transactionGetTransfee);
                }
        }
        if ((dirtyFlags & 3L) != 0) {
            // currency 1 is shown in KHR, anything else in USD
            amountString = transactionCurrencyInt1 ? amountKhr : amountUsd;
            // The fee uses the same currency test as the amount, so both rows always show the same
            // unit.
            feeString = transactionCurrencyInt1 ? feeKhr : feeUsd;
        }
        // Labels and enabled flags never change, so they are applied only on the initial pass. The
        // tid, provider, receiver account and amount rows get setEnabledFlag(true); the fee, time
        // and receiver name rows are given no flag here.
        if ((dirtyFlags & 2L) != 0) {
                this.tidLine.setEnabledFlag(true);
                this.tidLine.setFirstText(getRoot().getResources().getString(R.string.tid));
                this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
                this.timeLine.setFirstText(getRoot().getResources().getString(R.string.time));
                this.providerLine.setEnabledFlag(true);
                this.providerLine.setFirstText(getRoot().getResources().getString(R.string.provider_title));
                this.receiverNameLine.setFirstText(getRoot().getResources().getString(R.string.receiver_name));
                this.receiverAccountLine.setEnabledFlag(true);
                this.receiverAccountLine.setFirstText(getRoot().getResources().getString(R.string.receiver_account_number));
                this.amountLine.setEnabledFlag(true);
                this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
        }
        // Values are pushed on bit 1 or bit 2, so the initial pass also writes nulls if no
        // transaction is set yet.
        if ((dirtyFlags & 3L) != 0) {
                this.tidLine.setSecondText(transactionGetTransId);
                this.feeLine.setSecondText(feeString);
                this.timeLine.setSecondText(transactionGetTransDate);
                this.providerLine.setSecondText(localBankLocalBankName);
                this.receiverNameLine.setSecondText(transactionGetReceiverName);
                this.receiverAccountLine.setSecondText(transactionGetReceiverMsisdn);
                this.amountLine.setSecondText(amountString);
        }
        // Children run after this parent has set their texts, so the new values reach the views in
        // this same pass. The divider bindings get nothing from here and only apply their own
        // pending work.
        executeBindingsOn(this.tidLine);
        executeBindingsOn(this.timeDivider);
        executeBindingsOn(this.providerLine);
        executeBindingsOn(this.providerDivider);
        executeBindingsOn(this.receiverNameLine);
        executeBindingsOn(this.receiverNameDivider);
        executeBindingsOn(this.receiverAccountLine);
        executeBindingsOn(this.receiverAccountDivider);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.tidDivider);
        executeBindingsOn(this.feeLine);
        executeBindingsOn(this.feeDivider);
        executeBindingsOn(this.timeLine);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding or any of the thirteen children still has pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tidLine.hasPendingBindings()) {
            return true;
        }
        if (timeDivider.hasPendingBindings()) {
            return true;
        }
        if (providerLine.hasPendingBindings()) {
            return true;
        }
        if (providerDivider.hasPendingBindings()) {
            return true;
        }
        if (receiverNameLine.hasPendingBindings()) {
            return true;
        }
        if (receiverNameDivider.hasPendingBindings()) {
            return true;
        }
        if (receiverAccountLine.hasPendingBindings()) {
            return true;
        }
        if (receiverAccountDivider.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (tidDivider.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        if (feeDivider.hasPendingBindings()) {
            return true;
        }
        if (timeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 to replace partial bits, then invalidates every child so their layouts are
            // redrawn too.
            dirtyFlags = 2;
        }
        tidLine.invalidateAll();
        timeDivider.invalidateAll();
        providerLine.invalidateAll();
        providerDivider.invalidateAll();
        receiverNameLine.invalidateAll();
        receiverNameDivider.invalidateAll();
        receiverAccountLine.invalidateAll();
        receiverAccountDivider.invalidateAll();
        amountLine.invalidateAll();
        tidDivider.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        timeLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 49 is handled; other ids return false, and a non-Transaction value
        // fails the cast.
        if (49 == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        // Assigned before the bit is set, so the triggered pass reads the new transaction.
        this.transaction = transaction;
        synchronized(this) {
            // Bit 1 alone makes executeBindings re-read and reformat every value.
            dirtyFlags |= 1L;
        }
        // Tells observers of this binding that variable id 49 changed.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can make this binding dirty.
        return false;
    }
}
