/*
 * Shows one payment transaction as six label-and-value lines, each followed by a divider, all held
 * as included child bindings under a root LinearLayout. setTransaction stores the transaction and
 * marks bit 0x1, while invalidateAll marks bit 0x2 and also invalidates every child.
 * executeBindings then reads the transaction, picks riel or dollar text for the amount and fee
 * from its currency, pushes labels and values into the child lines, and runs each child's bindings
 * in the same pass. The dirty flags are the state these methods share, and they are only changed
 * under the object lock.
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

public class TransactionBinding5 extends TransactionInfoBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: the root at 0 and the twelve included layouts at 1 to 12, alternating an
        // info line and a divider. setIncludes(0, ...) places all of them directly under the root
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextValueBinding tidLine;
    @NonNull
    private final IntegerValueBinding tidDivider;
    @NonNull
    private final TextValueBinding paymentCodeLine;
    @NonNull
    private final IntegerValueBinding paymentCodeDivider;
    @NonNull
    private final TextValueBinding senderMsisdnLine;
    @NonNull
    private final IntegerValueBinding senderMsisdnDivider;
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

    /**
     * Starts with every bit set, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1;

    public TransactionBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TransactionBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each child is registered with setContainedBinding, so its rebind requests go through
        // this binding rather than being scheduled on their own.
        super(bindingComponent, root, 0);
        this.tidLine = (TextValueBinding) bindings[1];
        setContainedBinding(this.tidLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feeDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.feeDivider);
        this.discountLine = (TextValueBinding) bindings[11];
        setContainedBinding(this.discountLine);
        this.discountDivider = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.discountDivider);
        this.tidDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.tidDivider);
        this.paymentCodeLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.paymentCodeLine);
        this.paymentCodeDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.paymentCodeDivider);
        this.senderMsisdnLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.senderMsisdnLine);
        this.senderMsisdnDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.senderMsisdnDivider);
        this.amountLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.amountDivider);
        this.feeLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.feeLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone means a full refresh. It is the only bit that reloads the label texts,
            // and the 0x3 masks below make it recompute every value too. The children are
            // invalidated as well because their dirty flags are kept apart from this one.
            mDirtyFlags = 0x2L;
        }
        tidLine.invalidateAll();
        tidDivider.invalidateAll();
        paymentCodeLine.invalidateAll();
        paymentCodeDivider.invalidateAll();
        senderMsisdnLine.invalidateAll();
        senderMsisdnDivider.invalidateAll();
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
        // Pending if this binding or any of the twelve children still has work; the first dirty
        // one ends the check.
        synchronized (this) {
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
        if (paymentCodeLine.hasPendingBindings()) {
            return true;
        }
        if (paymentCodeDivider.hasPendingBindings()) {
            return true;
        }
        if (senderMsisdnLine.hasPendingBindings()) {
            return true;
        }
        if (senderMsisdnDivider.hasPendingBindings()) {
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
        // 49 is the id of the transaction binding variable
        if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            // Only bit 0x1 is set, so the next pass recomputes the values but leaves the labels as
            // they are. notifyPropertyChanged tells observers of property 49, and requestRebind
            // schedules the pass.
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
        // The flags are copied and cleared in one locked step. A change that arrives while
        // bindings run then sets fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int currency = 0;

        Transaction transaction = this.transaction;
        java.lang.String stringValueOfFeeAndCcyTransactionThousandDivider = null;
        java.lang.String discount = null;
        java.lang.String paymentCode = null;
        java.lang.String senderMsisdn = null;
        java.lang.String stringValueOfDiscount = null;
        java.lang.String tid = null;
        boolean isCcyTransactionKh = false;
        java.lang.String stringValueOfAmountAndCcyTransactionThousandDivider_2 = null;
        // Entered when the transaction changed (0x1) or on a full refresh (0x2). With a null
        // transaction every field stays null and currency stays 0, so the dollar branch is taken.
        if ((dirtyFlags & 0x3L) != 0) {

            if (transaction != null) {
                currency = transaction.getCurrency();
                senderMsisdn = transaction.getSenderMsisdn();
                tid = transaction.getTransId();
                paymentCode = transaction.getPaymentCode();
                discount = transaction.getDiscount();
            }
            // currency 1 is shown in riel, anything else in dollars
            isCcyTransactionKh = currency == 1;
            // Formatted on every pass through this block, including when discount is null.
            stringValueOfDiscount = getRoot().getResources().getString(R.string.x_percent, discount);
            if ((dirtyFlags & 0x3L) != 0) {
                // These extra bits steer the two blocks below to format only the currency needed.
                // Currency 1 sets 0x8 and 0x20, so the amount and fee get riel text. Currency 2,
                // or a null transaction, sets 0x4 and 0x10, so they get dollar text.
                if (isCcyTransactionKh) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
        }
        java.lang.String feeFormatNumber = null;
        java.lang.String stringValueOfFeeUsd = null;
        java.lang.String stringValueOfFeeKhr = null;
        // 0x30 covers both fee bits. The fee number is read once and formatted only with the unit
        // chosen above.
        if ((dirtyFlags & 0x30L) != 0) {

            if (transaction != null) {
                feeFormatNumber = transaction.getFeeFormatNumber();
            }

            if ((dirtyFlags & 0x10L) != 0) {
                stringValueOfFeeUsd = getRoot().getResources().getString(R.string.x_usd, feeFormatNumber);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                stringValueOfFeeKhr = getRoot().getResources().getString(R.string.x_khr, feeFormatNumber);
            }
        }
        java.lang.String StringValueOfKhr = null;
        java.lang.String amountFormatNumber = null;
        java.lang.String StringValueOfUsd = null;
        // 0xc covers both amount bits, and the amount is formatted the same way as the fee.
        if ((dirtyFlags & 0xcL) != 0) {

            if (transaction != null) {
                amountFormatNumber = transaction.getAmountFormatNumber();
            }

            if ((dirtyFlags & 0x8L) != 0) {
                StringValueOfKhr = getRoot().getResources().getString(R.string.x_khr, amountFormatNumber);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                StringValueOfUsd = getRoot().getResources().getString(R.string.x_usd, amountFormatNumber);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Picks the string built for the chosen currency. The variable for the other currency
            // is still null here, but it is never the one selected.
            stringValueOfAmountAndCcyTransactionThousandDivider_2 = ((isCcyTransactionKh)) ? StringValueOfKhr : StringValueOfUsd;
            stringValueOfFeeAndCcyTransactionThousandDivider = ((isCcyTransactionKh)) ? stringValueOfFeeKhr : stringValueOfFeeUsd;
        }
        // The labels do not depend on the transaction, so they are loaded only on a full refresh.
        // The sender line is also enabled at this point.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tidLine.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.discountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
            this.paymentCodeLine.setFirstText(getRoot().getResources().getString(R.string.metfone_exchange_data_package));
            this.senderMsisdnLine.setEnabledFlag(true);
            this.senderMsisdnLine.setFirstText(getRoot().getResources().getString(R.string.receiver_phone_number));
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        // Values are pushed to the child lines whenever the transaction changed or a full refresh
        // was requested.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tidLine.setSecondText(tid);
            this.discountLine.setSecondText(stringValueOfDiscount);
            this.paymentCodeLine.setSecondText(paymentCode);
            this.senderMsisdnLine.setSecondText(senderMsisdn);
            this.amountLine.setSecondText(stringValueOfAmountAndCcyTransactionThousandDivider_2);
            this.feeLine.setSecondText(stringValueOfFeeAndCcyTransactionThousandDivider);
        }
        // Running the children now applies the new texts in this same pass, instead of waiting for
        // each child's own rebind. The dividers get no values here but are run so that their
        // pending state is cleared too.
        executeBindingsOn(tidLine);
        executeBindingsOn(tidDivider);
        executeBindingsOn(paymentCodeLine);
        executeBindingsOn(paymentCodeDivider);
        executeBindingsOn(senderMsisdnLine);
        executeBindingsOn(senderMsisdnDivider);
        executeBindingsOn(amountLine);
        executeBindingsOn(amountDivider);
        executeBindingsOn(feeLine);
        executeBindingsOn(feeDivider);
        executeBindingsOn(discountLine);
        executeBindingsOn(discountDivider);
    }
}
