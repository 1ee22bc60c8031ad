/*
 * Fills a transaction-history detail screen from a single TransactionHistory, using thirteen
 * included label/value rows and dividers. One of these rows is a history-specific amount row with
 * its own setters. The constructor maps fourteen slots and registers each row as a contained
 * binding. Bit 0x1 marks new history data and bit 0x2 a full refresh. executeBindings derives the
 * id, receiver, content, date, discount, amount and fee text, choosing riel or dollar formats by
 * currency, and writes labels only on a full refresh. It then runs the rows' pending bindings in a
 * fixed order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

public class TransactionHistoryDetailBinding3 extends TransactionHistoryItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots in all. Root slot 0 includes thirteen layouts at slots 1 to 13, listed
        // with their tag names and layout ids. Slot 5 uses item_info_line_history; every other
        // line slot uses item_info_line.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                14);
        sIncludes.setIncludes(
                0, new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line_history", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
                new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
                new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line_history, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding tidLine;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding tidDivider;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding receiverLine;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding receiverDivider;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding2 amountLine;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding amountDivider;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding discountLine;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding discountDivider;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding feeLine;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding feeDivider;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding contentLine;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding contentDivider;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding timeLine;
    // variables
    private long mDirtyFlags = -1L;

    public TransactionHistoryDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout and slots 1 to 13 are the rows. The parent constructor
        // receives no views, so every view reference lives in this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TransactionHistoryDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.tidLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[1];
        setContainedBinding(this.tidLine);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feeDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[10];
        setContainedBinding(this.feeDivider);
        this.contentLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[11];
        setContainedBinding(this.contentLine);
        this.contentDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[12];
        setContainedBinding(this.contentDivider);
        this.timeLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[13];
        setContainedBinding(this.timeLine);
        this.tidDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[2];
        setContainedBinding(this.tidDivider);
        this.receiverLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[3];
        setContainedBinding(this.receiverLine);
        this.receiverDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[4];
        setContainedBinding(this.receiverDivider);
        // The amount row has its own binding type, TextValueBinding2, set through setLabel and
        // setValue rather than first and second text.
        this.amountLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding2) bindings[5];
        setContainedBinding(this.amountLine);
        this.amountDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[6];
        setContainedBinding(this.amountDivider);
        this.discountLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[7];
        setContainedBinding(this.discountLine);
        this.discountDivider = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[8];
        setContainedBinding(this.discountDivider);
        this.feeLine = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[9];
        setContainedBinding(this.feeLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 the history bit. Assigning 0x2 replaces the
                // initial -1, so the currency bits are set only by executeBindings itself.
                mDirtyFlags = 0x2L;
        }
        // Each row is invalidated too, so the next pass rebinds the rows' own views along with
        // their labels.
        tidLine.invalidateAll();
        tidDivider.invalidateAll();
        receiverLine.invalidateAll();
        receiverDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        discountLine.invalidateAll();
        discountDivider.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        contentLine.invalidateAll();
        contentDivider.invalidateAll();
        timeLine.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding is clean, each child is asked in turn, and the first child with pending
        // work ends the check with true.
        if (tidLine.hasPendingBindings()) {
            return true;
        }
        if (tidDivider.hasPendingBindings()) {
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
        if (contentLine.hasPendingBindings()) {
            return true;
        }
        if (contentDivider.hasPendingBindings()) {
            return true;
        }
        if (timeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49, the history item, is accepted; any other id returns false and
        // changes nothing.
        if (49 == variableId) {
            setTransactionHistory((com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory) variable);
            return variableSet;
        }
        return false;
    }

    @Override
    public void setTransactionHistory(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory transactionHistory) {
        this.transactionHistory = transactionHistory;
        synchronized(this) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionHistory transactionHistory = this.transactionHistory;
        // 0x3 means new history data or a full refresh. Either case re-derives every value shown
        // in the rows.
        long historyDirtyFlags = dirtyFlags & 0x3L;
        String content;
        String createdDate;
        int khrCurrency;
        String discountText;
        String transId;
        String transMsisdn;
        if (historyDirtyFlags != 0) {
            int currency;
            String discountFormatNumber;
            if (transactionHistory != null) {
                // The content text is built from the root view's Context, so it can draw on the
                // app's resources.
                content = transactionHistory.getContentBetter(getRoot().getContext());
                createdDate = transactionHistory.creatDateText();
                currency = transactionHistory.getCurrency();
                discountFormatNumber = transactionHistory.getDiscountFormatNumber();
                transId = transactionHistory.getTransId();
                transMsisdn = transactionHistory.getTransMsisdn();
            } else {
                // A null history gives currency 0, so the amount and fee use dollar formats, and
                // every text value is null.
                currency = 0;
                discountFormatNumber = null;
                content = null;
                createdDate = null;
                transId = null;
                transMsisdn = null;
            }
            // currency 1 is shown in riel, any other in dollars
            if (currency == 1) {
                khrCurrency = 1;
            } else {
                khrCurrency = 0;
            }
            // The formatted discount number is passed as the argument of the x_percent resource,
            // even when it is null.
            discountText = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_percent, discountFormatNumber);
            if (historyDirtyFlags != 0) {
                if (khrCurrency != 0) {
                    // The currency picks the formats. 0x8 and 0x20 build the riel amount and fee;
                    // 0x4 and 0x10 build the dollar ones. For example, currency 1 adds 0x28, so
                    // only feeKhr and amountKhr are formatted below.
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                }
            }
        } else {
            khrCurrency = 0;
            discountText = null;
            content = null;
            createdDate = null;
            transId = null;
            transMsisdn = null;
        }
        String fee;
        String feeKhr;
        // 0x30 can be set only when the history block above ran in this pass, so the fee is
        // formatted only alongside a value refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            String feeFormatNumber;
            if (transactionHistory != null) {
                feeFormatNumber = transactionHistory.getFeeFormatNumber();
            } else {
                feeFormatNumber = null;
            }
            fee = (dirtyFlags & 0x10L) != 0
                    ? getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, feeFormatNumber)
                    : null;
            feeKhr = (dirtyFlags & 0x20L) != 0
                    ? getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, feeFormatNumber)
                    : null;
        } else {
            fee = null;
            feeKhr = null;
        }
        String amountKhr;
        String amountUsd;
        if ((dirtyFlags & 0xcL) != 0) {
            double amount;
            if (transactionHistory != null) {
                amount = transactionHistory.getAmount();
            } else {
                // With no history, the amount 0.0 is still formatted into the chosen currency
                // string.
                amount = 0.0;
            }
            amountKhr = (dirtyFlags & 0x8L) != 0
                    ? getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, Double.valueOf(amount))
                    : null;
            amountUsd = (dirtyFlags & 0x4L) != 0
                    ? getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, Double.valueOf(amount))
                    : null;
        } else {
            amountKhr = null;
            amountUsd = null;
        }
        long valuesDirtyFlags = dirtyFlags & 0x3L;
        String amountText;
        if (valuesDirtyFlags != 0) {
            // Picks the amount text by currency, and replaces the dollar fee with the riel fee
            // when khrCurrency is 1. For example, currency 3 keeps the x_usd amount and fee.
            amountText = khrCurrency != 0 ? amountKhr : amountUsd;
            if (khrCurrency != 0) {
                fee = feeKhr;
            }
        } else {
            amountText = null;
            fee = null;
        }
        // Labels, enabled flags and the amount row's selection state do not depend on the history.
        // They are written only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tidLine.setEnabledFlag(true);
            this.tidLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.tid));
            this.contentLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.content));
            this.timeLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.time));
            this.receiverLine.setEnabledFlag(true);
            this.receiverLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.receiver_account));
            this.amountLine.setSelected(false);
            this.amountLine.setLabel(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.amount));
            this.discountLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.discount));
            this.feeLine.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.fee));
        }
        // Values are written when the history changed or on a full refresh, using the same 0x3
        // mask that derived them.
        if (valuesDirtyFlags != 0) {
            this.tidLine.setSecondText(transId);
            this.contentLine.setSecondText(content);
            this.timeLine.setSecondText(createdDate);
            this.receiverLine.setSecondText(transMsisdn);
            this.amountLine.setValue(amountText);
            this.discountLine.setSecondText(discountText);
            this.feeLine.setSecondText(fee);
        }
        // The rows run after this binding has set their variables, so the labels and values
        // written above reach their views in this same pass.
        executeBindingsOn(tidLine);
        executeBindingsOn(tidDivider);
        executeBindingsOn(receiverLine);
        executeBindingsOn(receiverDivider);
        executeBindingsOn(amountLine);
        executeBindingsOn(amountDivider);
        executeBindingsOn(discountLine);
        executeBindingsOn(discountDivider);
        executeBindingsOn(feeLine);
        executeBindingsOn(feeDivider);
        executeBindingsOn(contentLine);
        executeBindingsOn(contentDivider);
        executeBindingsOn(timeLine);
    }
}
