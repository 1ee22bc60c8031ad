/*
 * Binds a Transaction onto four included info lines, each followed by an included divider, showing
 * a phone number, amount, fee and discount. setTransaction stores the inherited mTransaction,
 * raises dirty bit 0x1 and requests a rebind; invalidateAll raises 0x2 and cascades to all eight
 * includes. executeBindings snapshots and clears the bits and reads the currency to pick KHR or
 * USD formatting by raising local bits. It formats only the amount and fee strings for that
 * currency, writes labels on a full rebind and values on either bit, then runs each include.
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
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public class TransactionAmountBinding extends TransferDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root and 1 to 8 alternate info line and divider in the order phone,
        // amount, fee, discount.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TextValueBinding receiverPhoneLine;
    @NonNull
    private final LinearLayout rootLayout;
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
    @NonNull
    private final IntegerValueBinding discountDivider;

    // Dirty flags: 0x1 transaction, 0x2 full rebind, 0x4 USD fee, 0x8 KHR fee, 0x10 USD amount, 0x20 KHR amount
    private long dirtyFlags = -1;

    public TransactionAmountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TransactionAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.receiverPhoneLine = (TextValueBinding) bindings[1];
        setContainedBinding(this.receiverPhoneLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiverPhoneDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.receiverPhoneDivider);
        this.amountLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.amountDivider);
        this.feeLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.feeLine);
        this.feeDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.feeDivider);
        this.discountLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.discountLine);
        this.discountDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.discountDivider);
        setRootTag(root);
        // Runs after all includes are registered so the cascade reaches them and the first pass
        // writes labels and values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind is 0x2 in this class, and 0x2 alone still passes every 0x3 value check.
            dirtyFlags = 0x2L;
        }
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
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the transaction id is accepted; any other id returns false.
        if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        this.mTransaction = transaction;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and zero under the lock so a setTransaction during the pass raises a bit for
        // the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isKhr = false;
        String discountText = null;
        String senderMsisdn = null;
        Transaction transaction = mTransaction;

        // With a null transaction the currency stays 0, so the USD path is taken and all value
        // strings are formatted from null arguments.
        if ((dirtyFlags & 0x3L) != 0) {
            int currency = 0;
            String discount = null;
            if (transaction != null) {
                currency = transaction.getCurrency();
                discount = transaction.getDiscount();
                senderMsisdn = transaction.getSenderMsisdn();
            }
            // Only a currency of 1 selects KHR; any other value selects USD.
            isKhr = currency == 1;
            // The discount is formatted with the x_percent resource on every value pass,
            // independent of currency.
            discountText = getRoot().getResources().getString(R.string.x_percent, discount);

            if ((dirtyFlags & 0x3L) != 0) {
                // Example: currency 1 raises 0x8 and 0x20 in the local copy, so only the KHR fee
                // and KHR amount are formatted below; any other currency raises 0x4 and 0x10 for
                // the USD pair. These bits never reach the field.
                if (isKhr) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
        }

        String amountUsd = null;
        String amountKhr = null;
        // 0x30 covers both amount bits; the transaction amount is read once and formatted with
        // x_usd or x_khr depending on which bit is set.
        if ((dirtyFlags & 0x30L) != 0) {
            String transAmount = null;
            if (transaction != null) {
                transAmount = transaction.getTransAmount();
            }
            if ((dirtyFlags & 0x10L) != 0) {
                amountUsd = getRoot().getResources().getString(R.string.x_usd, transAmount);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                amountKhr = getRoot().getResources().getString(R.string.x_khr, transAmount);
            }
        }

        String feeUsd = null;
        String feeKhr = null;
        // 0xc covers both fee bits, mirroring the amount step with the transaction fee.
        if ((dirtyFlags & 0xcL) != 0) {
            String transfee = null;
            if (transaction != null) {
                transfee = transaction.getTransfee();
            }
            if ((dirtyFlags & 0x4L) != 0) {
                feeUsd = getRoot().getResources().getString(R.string.x_usd, transfee);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                feeKhr = getRoot().getResources().getString(R.string.x_khr, transfee);
            }
        }

        String feeText = null;
        String amountText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the string for the selected currency was formatted, so the other one is null
            // here and never chosen.
            feeText = isKhr ? feeKhr : feeUsd;
            amountText = isKhr ? amountKhr : amountUsd;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Labels and enabled flags depend on no data, so they are written only when
            // invalidateAll raised 0x2.
            this.receiverPhoneLine.setEnabledFlag(true);
            this.receiverPhoneLine.setFirstText(getRoot().getResources().getString(R.string.receiver_phone_number));
            this.amountLine.setEnabledFlag(true);
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.discountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A transaction change alone (bit 0x1) updates these four values without touching the
            // labels above.
            this.receiverPhoneLine.setSecondText(senderMsisdn);
            this.amountLine.setSecondText(amountText);
            this.feeLine.setSecondText(feeText);
            this.discountLine.setSecondText(discountText);
        }
        // Includes run last so they bind the flags and texts just assigned.
        executeBindingsOn(receiverPhoneLine);
        executeBindingsOn(receiverPhoneDivider);
        executeBindingsOn(amountLine);
        executeBindingsOn(amountDivider);
        executeBindingsOn(feeLine);
        executeBindingsOn(feeDivider);
        executeBindingsOn(discountLine);
        executeBindingsOn(discountDivider);
    }
}
