/*
 * Binds a TransactionHistory to a detail view of six label/value rows, each followed by a divider,
 * all included inside a root LinearLayout. setTransactionHistory, or setVariable with id 49,
 * stores the record, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits and reads direction, currency, service code, time,
 * transaction id, discount, fee and amount. It chooses KHR or USD formatting for the fee and
 * amount, writes labels only on a full invalidate, and writes values on either bit. The amount row
 * uses its own included layout and binding type, which carries a label, a value and a selected
 * state.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

public class TransactionHistoryBinding2 extends TransactionHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextValueBinding2 amountLine;
    private final IntegerValueBinding amountDivider;
    private final TextValueBinding discountLine;
    private final IntegerValueBinding discountDivider;
    private final TextValueBinding feeLine;
    private final IntegerValueBinding feeDivider;
    private final TextValueBinding tidLine;
    private final IntegerValueBinding tidDivider;
    private final TextValueBinding timeLine;
    private final IntegerValueBinding timeDivider;
    private final TextValueBinding serviceCodeLine;
    private final IntegerValueBinding serviceCodeDivider;
    private final LinearLayout rootLayout;

    /**
     * Bits: 0x1 means the record changed and 0x2 means a full rebind; bits 0x4 to 0x80 appear only
     * on the local copy in executeBindings. The initial -1 is replaced by 0x2 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 5 is the only item_info_line_history include, which is why the constructor casts
        // bindings[5] to TextValueBinding2. Slots 1 to 12 hold the tid, service code, amount,
        // discount, fee and time rows, each followed by its divider, in that order.
        sIncludes.setIncludes(0,
                new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
                        "item_info_line_history", "item_divider_line", "item_info_line", "item_divider_line",
                        "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
                new int[]{R.layout.item_info_line,
                        R.layout.item_divider_line,
                        R.layout.item_info_line,
                        R.layout.item_divider_line,
                        R.layout.item_info_line_history,
                        R.layout.item_divider_line,
                        R.layout.item_info_line,
                        R.layout.item_divider_line,
                        R.layout.item_info_line,
                        R.layout.item_divider_line,
                        R.layout.item_info_line,
                        R.layout.item_divider_line});
        sViewsWithIds = null;
    }

    public TransactionHistoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The array has 13 slots: root slot 0 plus twelve includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id, including 25, reports that the variable was not handled.
        if (49 == variableId) {
            setTransactionHistory((TransactionHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransactionHistory(TransactionHistory transactionHistory) {
        this.mTransactionHistory = transactionHistory;
        synchronized (this) {
            // This lock pairs with the snapshot in executeBindings, so the bit is either consumed
            // by the running pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Several locals are reused. amountText first holds the direction string and later the KHR
        // amount, and amountInText ends up holding the discount text.
        String amountText = null;
        String tidText = null;
        double fee = 0;
        String amountCurrentText = null;
        String amountUsdText = null;
        String timeText = null;
        String serviceCodeText = null;
        int typeTransaction = 0;
        String amountInText = null;
        String amountOutText = null;
        String feeText = null;
        Double discount = null;
        boolean isOuter = false;
        int currency = 0;
        TransactionHistory transactionHistory = this.mTransactionHistory;
        // Both a new record and a full invalidate recompute everything below. With no record,
        // every read field stays null or 0, so the row values are null and the discount shows 0.0.
        if ((dirtyFlags & 3L) != 0) {
            if (transactionHistory != null) {
                amountText = transactionHistory.getTransDirection();
                currency = transactionHistory.getCurrency();
                serviceCodeText = transactionHistory.getServiceCode();
                timeText = transactionHistory.creatDateText();
                tidText = transactionHistory.getTransId();
                discount = transactionHistory.getDiscount();
            }
            // Only the exact string "out" counts as outgoing; null or any other value leaves
            // isOuter false, and isOuter later drives amountLine.setSelected.
            if (amountText != null) {
                isOuter = amountText.equals("out");
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= isOuter ? 0x8L : 0x4L;
            }
            typeTransaction = currency;
            boolean isUSD = typeTransaction == 1;
            // A null discount unboxes to 0.0, so the discount row shows percent_add formatted with
            // "0.0" rather than an empty value.
            double discountValue = ViewDataBinding.safeUnbox(discount);
            // Currency 1 selects the KHR strings, any other value the USD ones.
            if ((dirtyFlags & 3) != 0) {
                // Example: currency 1 sets 0x20 and 0x80, so the fee and amount are formatted only
                // with x_khr. Currency 0, which includes the no-record case, sets 0x10 and 0x40
                // for x_usd.
                if (isUSD) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            String discountString = String.valueOf(discountValue);
            amountInText = getRoot().getResources().getString(R.string.percent_add, discountString);
        }
        // 0x30 means one fee variant was chosen. The fee goes to getString as a double, so the
        // string resource's format decides how the number is shown.
        if ((dirtyFlags & 0x30L) != 0) {
            if (transactionHistory != null) {
                fee = transactionHistory.getFee();
            }

            amountCurrentText = (dirtyFlags & 0x20L) != 0 ? getRoot().getResources()
                    .getString(R.string.x_khr, fee) : null;
            amountUsdText = (dirtyFlags & 0x10L) != 0 ? getRoot().getResources()
                    .getString(R.string.x_usd, fee) : null;
        }
        // amountText is overwritten here with the KHR amount or null, dropping the direction
        // string read above, which is why isOuter had to be computed first.
        if ((dirtyFlags & 0xc0L) != 0) {
            String amount = null;
            if (transactionHistory != null) {
                amount = transactionHistory.getAmountFormatNumber();
            }

            amountText = (dirtyFlags & 0x80L) != 0 ? getRoot().getResources()
                    .getString(R.string.x_khr, amount) : null;
            amountOutText = (dirtyFlags & 0x40L) != 0 ? getRoot().getResources()
                    .getString(R.string.x_usd, amount) : null;
        }
        // Collapses each pair by testing the currency again rather than the bits. Example:
        // currency 1 with a fee of 1500.0 leaves feeText as x_khr formatted with 1500.0, and
        // amountOutText as the KHR amount.
        if ((dirtyFlags & 0x3L) != 0) {
            feeText = typeTransaction == 1 ? amountCurrentText : amountUsdText;
            amountOutText = typeTransaction == 1 ? amountText : amountOutText;
        }
        // Labels depend only on resources, so they are written only on a full invalidate. The tid
        // row is the only one explicitly enabled here.
        if ((dirtyFlags & 0x2L) != 0) {
            tidLine.setEnabledFlag(true);
            tidLine.setFirstText(getRoot().getResources()
                    .getString(R.string.tid));
            timeLine.setFirstText(getRoot().getResources()
                    .getString(R.string.time));
            serviceCodeLine.setFirstText(getRoot().getResources()
                    .getString(R.string.service_and_company_code));
            amountLine.setLabel(getRoot().getResources()
                    .getString(R.string.amount));
            discountLine.setFirstText(getRoot().getResources()
                    .getString(R.string.discount));
            feeLine.setFirstText(getRoot().getResources()
                    .getString(R.string.fee));
        }
        // Values are pushed on either bit, so a record change updates all six rows without
        // rewriting the labels.
        if ((dirtyFlags & 0x3L) != 0) {
            tidLine.setSecondText(tidText);
            timeLine.setSecondText(timeText);
            serviceCodeLine.setSecondText(serviceCodeText);
            amountLine.setSelected(isOuter);
            amountLine.setValue(amountOutText);
            discountLine.setSecondText(amountInText);
            feeLine.setSecondText(feeText);
        }
        // Runs each child's pending bindings now, so the values set above reach their views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(tidLine);
        ViewDataBinding.executeBindingsOn(tidDivider);
        ViewDataBinding.executeBindingsOn(serviceCodeLine);
        ViewDataBinding.executeBindingsOn(serviceCodeDivider);
        ViewDataBinding.executeBindingsOn(amountLine);
        ViewDataBinding.executeBindingsOn(amountDivider);
        ViewDataBinding.executeBindingsOn(discountLine);
        ViewDataBinding.executeBindingsOn(discountDivider);
        ViewDataBinding.executeBindingsOn(feeLine);
        ViewDataBinding.executeBindingsOn(feeDivider);
        ViewDataBinding.executeBindingsOn(timeLine);
        ViewDataBinding.executeBindingsOn(timeDivider);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any child still has work, checking this binding's own
        // bits under the lock first.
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
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (discountLine.hasPendingBindings()) {
            return true;
        }
        if (discountDivider.hasPendingBindings()) {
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
        if (timeDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x2 passes every 0x3 check, so a pending 0x1 needs no
            // separate handling.
            mDirtyFlags = 0x2L;
        }
        tidLine.invalidateAll();
        tidDivider.invalidateAll();
        serviceCodeLine.invalidateAll();
        serviceCodeDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        discountLine.invalidateAll();
        discountDivider.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        timeLine.invalidateAll();
        timeDivider.invalidateAll();
        requestRebind();
    }

    private TransactionHistoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 registers no observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, view, 0);
        // Each cast must match its slot in the include table. Fields are assigned out of slot
        // order here, but each of slots 0 to 12 is read exactly once.
        tidLine = (TextValueBinding) bindings[1];
        setContainedBinding(tidLine);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used, before setRootTag ties this binding to the view.
        rootLayout.setTag(null);
        feeDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(feeDivider);
        timeLine = (TextValueBinding) bindings[11];
        setContainedBinding(timeLine);
        timeDivider = (IntegerValueBinding) bindings[12];
        setContainedBinding(timeDivider);
        tidDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(tidDivider);
        serviceCodeLine = (TextValueBinding) bindings[3];
        setContainedBinding(serviceCodeLine);
        serviceCodeDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(serviceCodeDivider);
        amountLine = (TextValueBinding2) bindings[5];
        setContainedBinding(amountLine);
        amountDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(amountDivider);
        discountLine = (TextValueBinding) bindings[7];
        setContainedBinding(discountLine);
        discountDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(discountDivider);
        feeLine = (TextValueBinding) bindings[9];
        setContainedBinding(feeLine);
        setRootTag(view);
        // Sets 0x2 so that the first pass writes labels as well as values.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
