/*
 * Shows one transaction-history entry as seven label/value rows: transaction id, receiver phone,
 * amount, discount, fee, content and time. setTransactionHistory stores the entry in the
 * superclass field, sets dirty bit 1 and requests a rebind. executeBindings reads the entry,
 * formats the discount as a percent and the amount and fee in KHR or USD depending on the
 * currency, then writes the values into the child bindings and runs each of them. invalidateAll
 * and hasPendingBindings share the dirty word under a lock on this, and both also reach every
 * child.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter;

/**
 * Binds one TransactionHistory to thirteen included rows: seven info lines with six dividers
 * between them. The amount row is the only item_info_line_history include, which is why its type
 * is TextValueBinding2.
 */
public class TransactionHistoryBinding14 extends TransactionHistoryBinding13 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextValueBinding tidLine;
    private final IntegerValueBinding tidDivider;
    private final TextValueBinding receiverPhoneLine;
    private final IntegerValueBinding receiverPhoneDivider;
    private final TextValueBinding2 amountLine;
    private final IntegerValueBinding amountDivider;
    private final TextValueBinding discountLine;
    private final IntegerValueBinding discountDivider;
    private final TextValueBinding feeLine;
    private final IntegerValueBinding contentDivider;
    private final TextValueBinding contentLine;
    private final IntegerValueBinding timeDivider;
    private final TextValueBinding timeLine;
    /**
     * Bit 1 marks a new entry and bit 2 a full invalidate; inside executeBindings bits 4 and 8
     * select the USD or KHR amount text and bits 16 and 32 the USD or KHR fee text, the reverse of
     * the pairing in TransactionDetailBinding14.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Fourteen slots: slot 0 is the root and slots 1 to 13 the includes in this order, with
        // slot 5 the history row; reordering here changes every cast in the constructor.
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line_history", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line_history, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public TransactionHistoryBinding14(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TransactionHistoryBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Fields are assigned out of row order, but each cast follows its slot number, e.g.
        // contentDivider is slot 10 and timeLine slot 13, the last row.
        this.tidLine = (TextValueBinding) bindings[1];
        this.setContainedBinding(this.tidLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentDivider = (IntegerValueBinding) bindings[10];
        this.setContainedBinding(this.contentDivider);
        this.contentLine = (TextValueBinding) bindings[11];
        this.setContainedBinding(this.contentLine);
        this.timeDivider = (IntegerValueBinding) bindings[12];
        this.setContainedBinding(this.timeDivider);
        this.timeLine = (TextValueBinding) bindings[13];
        this.setContainedBinding(this.timeLine);
        this.tidDivider = (IntegerValueBinding) bindings[2];
        this.setContainedBinding(this.tidDivider);
        this.receiverPhoneLine = (TextValueBinding) bindings[3];
        this.setContainedBinding(this.receiverPhoneLine);
        this.receiverPhoneDivider = (IntegerValueBinding) bindings[4];
        this.setContainedBinding(this.receiverPhoneDivider);
        this.amountLine = (TextValueBinding2) bindings[5];
        this.setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[6];
        this.setContainedBinding(this.amountDivider);
        this.discountLine = (TextValueBinding) bindings[7];
        this.setContainedBinding(this.discountLine);
        this.discountDivider = (IntegerValueBinding) bindings[8];
        this.setContainedBinding(this.discountDivider);
        this.feeLine = (TextValueBinding) bindings[9];
        this.setContainedBinding(this.feeLine);
        this.setRootTag(root);
        // Runs last because it calls invalidateAll on every child field, which must already be
        // assigned.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            this.setTransactionHistory((TransactionHistory) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTransactionHistory(TransactionHistory TransactionHistory) {
        this.transactionHistory = TransactionHistory;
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
            // Clearing under the lock means a setter call during this pass sets bit 1 again and is
            // bound on the next pass.
            this.dirtyFlags = 0L;
        }

        int transactionHistoryCurrency = 0;
        TransactionHistory transactionHistory = this.transactionHistory;
        boolean transactionHistoryCurrencyIsKhr = false;
        String discountLineSecondText = null;
        String transactionHistoryTime = null;
        String transactionHistoryContent = null;
        String transactionHistoryReceiverPhone = null;
        String transactionHistoryTid = null;
        String feeLineSecondTextUsd = null;
        String feeLineSecondTextKhr = null;
        String amountLineSecondTextUsd = null;
        String amountLineSecondTextKhr = null;
        // Runs on a new entry or a full invalidate; the content text needs the root view's
        // Context, and with a null entry all texts stay null and the currency stays 0, so USD is
        // chosen.
        if ((dirtyFlags & 3L) != 0L) {
            String transactionHistoryDiscount;
            if (transactionHistory != null) {
                transactionHistoryContent = transactionHistory.getContentBetter(getRoot().getContext());
                transactionHistoryTime = transactionHistory.creatDateText();
                transactionHistoryCurrency = transactionHistory.getCurrency();
                transactionHistoryDiscount = transactionHistory.getDiscountFormatNumber();
                transactionHistoryTid = transactionHistory.getTransId();
                transactionHistoryReceiverPhone = transactionHistory.getTransMsisdn();
            } else {
                transactionHistoryDiscount = null;
            }

            // currency 1 is shown in KHR, any other currency in USD
            transactionHistoryCurrencyIsKhr = transactionHistoryCurrency == 1;
            // The percent text is built every time this block runs, with a null argument when
            // there is no entry.
            discountLineSecondText = getRoot().getResources().getString(R.string.x_percent, transactionHistoryDiscount);
            // Currency 1 adds bits 8 and 32, any other value bits 4 and 16; a flag word of 2 with
            // currency 1 becomes 2|8|32 = 42, so 42 & 48 = 32 and 42 & 12 = 8, and only the KHR
            // strings are built.
            if ((dirtyFlags & 3L) != 0L) {
                if (transactionHistoryCurrencyIsKhr) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }
        }

        // Fee block: getFeeFormatNumber supplies the argument, bit 16 builds the x_usd text and
        // bit 32 the x_khr text.
        if ((dirtyFlags & 48L) != 0L) {
            String transactionHistoryFee;
            if (transactionHistory != null) {
                transactionHistoryFee = transactionHistory.getFeeFormatNumber();
            } else {
                transactionHistoryFee = null;
            }

            if ((dirtyFlags & 16L) != 0L) {
                feeLineSecondTextUsd = getRoot().getResources().getString(R.string.x_usd, transactionHistoryFee);
            }

            if ((dirtyFlags & 32L) != 0L) {
                feeLineSecondTextKhr = getRoot().getResources().getString(R.string.x_khr, transactionHistoryFee);
            }
        }

        if ((dirtyFlags & 12L) != 0L) {
            double transactionHistoryAmount;
            if (transactionHistory != null) {
                transactionHistoryAmount = transactionHistory.getAmount();
            } else {
                // With no history the amount is formatted as 0.
                transactionHistoryAmount = 0.0D;
            }
            // The amount is a double, so it goes through NumberFormatter.formatNumber here, while
            // the fee and discount arrive already as text.
            String transactionHistoryAmountText = NumberFormatter.formatNumber(transactionHistoryAmount);

            if ((dirtyFlags & 8L) != 0L) {
                amountLineSecondTextKhr = getRoot().getResources().getString(R.string.x_khr, transactionHistoryAmountText);
            }

            if ((dirtyFlags & 4L) != 0L) {
                amountLineSecondTextUsd = getRoot().getResources().getString(R.string.x_usd, transactionHistoryAmountText);
            }
        }

        String amountLineSecondText;
        String feeLineSecondText;
        // Picks the pair of strings matching the currency; without bit 1 or 2 both stay null, but
        // the write-back below has the same mask and so never uses them.
        if ((dirtyFlags & 3L) != 0L) {
            if (transactionHistoryCurrencyIsKhr) {
                amountLineSecondText = amountLineSecondTextKhr;
                feeLineSecondText = feeLineSecondTextKhr;
            } else {
                amountLineSecondText = amountLineSecondTextUsd;
                feeLineSecondText = feeLineSecondTextUsd;
            }
        } else {
            amountLineSecondText = null;
            feeLineSecondText = null;
        }

        // Only a full invalidate rewrites the labels; the amount row takes setSelected and
        // setLabel instead of setEnabledFlag and setFirstText.
        if ((dirtyFlags & 2L) != 0L) {
            this.tidLine.setEnabledFlag(true);
            this.tidLine.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.contentLine.setFirstText(getRoot().getResources().getString(R.string.content));
            this.timeLine.setFirstText(getRoot().getResources().getString(R.string.time));
            this.receiverPhoneLine.setFirstText(getRoot().getResources().getString(R.string.receiver_phone_number));
            this.amountLine.setSelected(true);
            this.amountLine.setLabel(getRoot().getResources().getString(R.string.amount));
            this.discountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
        }

        // Every value is rewritten whenever the entry changes, nulls included, with the amount
        // going through setValue.
        if ((dirtyFlags & 3L) != 0L) {
            this.tidLine.setSecondText(transactionHistoryTid);
            this.contentLine.setSecondText(transactionHistoryContent);
            this.timeLine.setSecondText(transactionHistoryTime);
            this.receiverPhoneLine.setSecondText(transactionHistoryReceiverPhone);
            this.amountLine.setValue(amountLineSecondText);
            this.discountLine.setSecondText(discountLineSecondText);
            this.feeLine.setSecondText(feeLineSecondText);
        }

        // Each child then runs its pending bindings, so the values set above reach its views in
        // this same pass.
        executeBindingsOn(this.tidLine);
        executeBindingsOn(this.tidDivider);
        executeBindingsOn(this.receiverPhoneLine);
        executeBindingsOn(this.receiverPhoneDivider);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.amountDivider);
        executeBindingsOn(this.discountLine);
        executeBindingsOn(this.discountDivider);
        executeBindingsOn(this.feeLine);
        executeBindingsOn(this.contentDivider);
        executeBindingsOn(this.contentLine);
        executeBindingsOn(this.timeDivider);
        executeBindingsOn(this.timeLine);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own dirty bits are checked first, under the lock; then the children in slot
            // order until one reports pending work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.tidLine.hasPendingBindings()) {
            return true;
        } else if (this.tidDivider.hasPendingBindings()) {
            return true;
        } else if (this.receiverPhoneLine.hasPendingBindings()) {
            return true;
        } else if (this.receiverPhoneDivider.hasPendingBindings()) {
            return true;
        } else if (this.amountLine.hasPendingBindings()) {
            return true;
        } else if (this.amountDivider.hasPendingBindings()) {
            return true;
        } else if (this.discountLine.hasPendingBindings()) {
            return true;
        } else if (this.discountDivider.hasPendingBindings()) {
            return true;
        } else if (this.feeLine.hasPendingBindings()) {
            return true;
        } else if (this.contentDivider.hasPendingBindings()) {
            return true;
        } else if (this.contentLine.hasPendingBindings()) {
            return true;
        } else if (this.timeDivider.hasPendingBindings()) {
            return true;
        } else {
            return this.timeLine.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1, but mask 3 still rebinds the entry's values; each
            // child is invalidated too, and the single requestRebind at the end schedules the
            // pass.
            this.dirtyFlags = 2L;
        }

        this.tidLine.invalidateAll();
        this.tidDivider.invalidateAll();
        this.receiverPhoneLine.invalidateAll();
        this.receiverPhoneDivider.invalidateAll();
        this.amountLine.invalidateAll();
        this.amountDivider.invalidateAll();
        this.discountLine.invalidateAll();
        this.discountDivider.invalidateAll();
        this.feeLine.invalidateAll();
        this.contentDivider.invalidateAll();
        this.contentLine.invalidateAll();
        this.timeDivider.invalidateAll();
        this.timeLine.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change ever leads to a rebind.
        return false;
    }
}
