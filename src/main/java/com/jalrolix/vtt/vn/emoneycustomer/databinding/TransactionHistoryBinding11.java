/*
 * Shows one transaction history entry as five lines: id, service code, sender account, amount and
 * time, with a divider after each line except the last. setTransactionHistory stores the entry and
 * marks bit 0x1, and invalidateAll marks bit 0x2 and invalidates all nine children.
 * executeBindings turns the entry into texts, passes them to the children, and then runs the
 * children's bindings. The amount line is a different child type that takes a label, a value and a
 * selected state instead of two texts.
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
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

public class TransactionHistoryBinding11 extends TransactionHistoryBinding10 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: the root at 0 and nine includes at 1 to 9. Slot 7 uses the history variant of
        // the info line, which is why amountLine is cast to TextValueBinding2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line_history", "item_divider_line", "item_info_line"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line_history, R.layout.item_divider_line, R.layout.item_info_line});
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
    private final TextValueBinding serviceCodeLine;
    @NonNull
    private final IntegerValueBinding serviceCodeDivider;
    @NonNull
    private final TextValueBinding senderAccountLine;
    @NonNull
    private final IntegerValueBinding senderAccountDivider;
    @NonNull
    private final TextValueBinding2 amountLine;
    @NonNull
    private final IntegerValueBinding amountDivider;
    @NonNull
    private final TextValueBinding timeLine;

    /**
     * Starts with every bit set, so the binding counts as pending before the first pass.
     */
    private long mDirtyFlags = -1;

    public TransactionHistoryBinding11(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TransactionHistoryBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tidLine = (TextValueBinding) bindings[1];
        setContainedBinding(this.tidLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tidDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.tidDivider);
        this.serviceCodeLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.serviceCodeLine);
        this.serviceCodeDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.serviceCodeDivider);
        this.senderAccountLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.senderAccountLine);
        this.senderAccountDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.senderAccountDivider);
        this.amountLine = (TextValueBinding2) bindings[7];
        setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.amountDivider);
        this.timeLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.timeLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh sets bit 0x2, which alone reloads the labels, and also invalidates
            // each child, since their flags are kept apart from this one.
            mDirtyFlags = 0x2L;
        }
        tidLine.invalidateAll();
        tidDivider.invalidateAll();
        serviceCodeLine.invalidateAll();
        serviceCodeDivider.invalidateAll();
        senderAccountLine.invalidateAll();
        senderAccountDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        timeLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any of the nine children still has work; the first dirty one
        // ends the check.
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
        if (serviceCodeLine.hasPendingBindings()) {
            return true;
        }
        if (serviceCodeDivider.hasPendingBindings()) {
            return true;
        }
        if (senderAccountLine.hasPendingBindings()) {
            return true;
        }
        if (senderAccountDivider.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (timeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 49 is the id of the transaction history binding variable
        if (49 == variableId) {
            setTransactionHistory((TransactionHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransactionHistory(@Nullable TransactionHistory transactionHistory) {
        this.transactionHistory = transactionHistory;
        synchronized (this) {
            // Marks only 0x1, so the values are rebuilt and the labels are kept. The change is
            // announced for property 49 and a rebind is scheduled.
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
        // Copying and clearing under the lock in one step keeps changes made during the pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOut = false;
        int currency = 0;

        TransactionHistory transactionHistory = this.transactionHistory;
        java.lang.String transDirection = null;
        java.lang.String StringValueOfTransaction = null;
        java.lang.String serviceCode = null;
        java.lang.String transId = null;
        java.lang.String transMsisdn = null;
        java.lang.String stringTargetRequiredValueOfAmountAndUSD = null;
        boolean isCcyHistoryKh = false;
        java.lang.String stringTargetRequiredValueOftransMoneyAmountKH = null;
        java.lang.String stringTargetRequiredValueOfAmount_1AndKHR = null;
        // Entered for a new entry (0x1) or a full refresh (0x2). A null entry leaves every string
        // null, currency at 0 and isOut false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (transactionHistory != null) {
                transDirection = transactionHistory.getTransDirection();
                StringValueOfTransaction = transactionHistory.creatDateText();
                currency = transactionHistory.getCurrency();
                serviceCode = transactionHistory.getServiceCode();
                transId = transactionHistory.getTransId();
                transMsisdn = transactionHistory.getTransMsisdn();
            }
            // isOut is true only for the exact, case-sensitive text "out". A direction of "OUT",
            // "in" or null all give false.
            if (transDirection != null) {
                isOut = transDirection.equals("out");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isOut) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // currency 1 is shown in riel, anything else in dollars
            isCcyHistoryKh = currency == 1;
            // Example: currency 1 sets 0x20, so only the riel amount is built below. Currency 2,
            // or a null entry, sets 0x10, so only the dollar amount is built.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isCcyHistoryKh) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        java.lang.String StringValueOfAmountUsdKh = null;
        // One formatted number feeds both templates, but only the template whose bit was set above
        // is applied.
        if ((dirtyFlags & 0x30L) != 0) {
            if (transactionHistory != null) {
                StringValueOfAmountUsdKh = transactionHistory.getAmountFormatNumber();
            }

            if ((dirtyFlags & 0x20L) != 0) {
                stringTargetRequiredValueOfAmount_1AndKHR = getRoot().getResources().getString(R.string.x_khr, StringValueOfAmountUsdKh);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                stringTargetRequiredValueOfAmountAndUSD = getRoot().getResources().getString(R.string.x_usd, StringValueOfAmountUsdKh);
            }

        }
        // Selects the amount text for the chosen currency; the variable for the other currency is
        // still null and is not used.
        if ((dirtyFlags & 0x3L) != 0) {
            if (isCcyHistoryKh) {
                stringTargetRequiredValueOftransMoneyAmountKH = stringTargetRequiredValueOfAmount_1AndKHR;
            } else {
                stringTargetRequiredValueOftransMoneyAmountKH = stringTargetRequiredValueOfAmountAndUSD;
            }
        }
        // Labels are set only on a full refresh. The amount line gets its caption through setLabel
        // because it is a different child type from the other lines.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tidLine.setEnabledFlag(true);
            this.tidLine.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.serviceCodeLine.setFirstText(getRoot().getResources().getString(R.string.service_code));
            this.senderAccountLine.setFirstText(getRoot().getResources().getString(R.string.sender_account));
            this.amountLine.setLabel(getRoot().getResources().getString(R.string.amount));
            this.timeLine.setFirstText(getRoot().getResources().getString(R.string.time));
        }
        // setSelected passes the direction to the amount line, so outgoing and incoming entries
        // differ in its selected state.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tidLine.setSecondText(transId);
            this.serviceCodeLine.setSecondText(serviceCode);
            this.senderAccountLine.setSecondText(transMsisdn);
            this.amountLine.setSelected(isOut);
            this.amountLine.setValue(stringTargetRequiredValueOftransMoneyAmountKH);
            this.timeLine.setSecondText(StringValueOfTransaction);
        }
        // Runs each child's pending bindings now, so the new texts appear in this same pass.
        executeBindingsOn(tidLine);
        executeBindingsOn(tidDivider);
        executeBindingsOn(serviceCodeLine);
        executeBindingsOn(serviceCodeDivider);
        executeBindingsOn(senderAccountLine);
        executeBindingsOn(senderAccountDivider);
        executeBindingsOn(amountLine);
        executeBindingsOn(amountDivider);
        executeBindingsOn(timeLine);
    }
}
