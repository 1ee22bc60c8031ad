/*
 * Fills a transaction-details list of twelve included rows from one TransactionHistory. The root
 * layout includes six label/value rows alternating with six dividers, and each is held as a child
 * binding. This binding forwards invalidation, pending checks and execution to every child.
 * setTransactionHistory and invalidateAll set dirty bits, and executeBindings snapshots them and
 * reads the transaction once. It then picks KHR or USD formatting from the currency, writes the
 * value texts and, on a full rebind only, the fixed labels, and finally runs every child binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

public class TransactionHistoryBinding4 extends com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionHistoryBinding3 {

    /**
     * Slot 0 is the root and slots 1 to 12 take the listed layouts in order, so odd slots hold
     * info rows (slot 5 is the history variant) and even slots hold dividers; the casts in the
     * constructor rely on this ordering.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line_history", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line_history, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        viewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    /**
     * Slots per field, as fixed in the constructor: tidInfo 1, receiverDivider 2, receiverInfo 3,
     * amountDivider 4, amountInfo 5, feeDivider 6, feeInfo 7, discountDivider 8, discountInfo 9,
     * tidDivider 10, timeInfo 11, timeDivider 12.
     */
    private final TextValueBinding tidInfo;
    private final IntegerValueBinding tidDivider;
    private final TextValueBinding timeInfo;
    private final IntegerValueBinding timeDivider;
    private final IntegerValueBinding receiverDivider;
    private final TextValueBinding receiverInfo;
    private final IntegerValueBinding amountDivider;
    private final TextValueBinding2 amountInfo;
    private final IntegerValueBinding feeDivider;
    private final TextValueBinding feeInfo;
    private final IntegerValueBinding discountDivider;
    private final TextValueBinding discountInfo;

    /**
     * Bit 0x1 marks a new transaction and 0x2 a full rebind; -1 keeps everything dirty until the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public TransactionHistoryBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root plus the twelve includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private TransactionHistoryBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tidInfo = (TextValueBinding) bindings[1];
        // Registering each child as contained ties it to this binding, so a rebind it requests
        // goes through this parent and is carried out by this parent's executeBindings.
        setContainedBinding(this.tidInfo);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tidDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.tidDivider);
        this.timeInfo = (TextValueBinding) bindings[11];
        setContainedBinding(this.timeInfo);
        this.timeDivider = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.timeDivider);
        this.receiverDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.receiverDivider);
        this.receiverInfo = (TextValueBinding) bindings[3];
        setContainedBinding(this.receiverInfo);
        this.amountDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.amountDivider);
        this.amountInfo = (TextValueBinding2) bindings[5];
        setContainedBinding(this.amountInfo);
        this.feeDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.feeDivider);
        this.feeInfo = (TextValueBinding) bindings[7];
        setContainedBinding(this.feeInfo);
        this.discountDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.discountDivider);
        this.discountInfo = (TextValueBinding) bindings[9];
        setContainedBinding(this.discountInfo);
        setRootTag(root);
        // Runs only after all twelve children are stored, because invalidateAll calls into each
        // one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside mask 0x3, so a full rebind recomputes the transaction values as well
            // as the labels.
            dirtyFlags = 2L;
        }
        // Children are invalidated too, so their views are rewritten when executeBindingsOn runs
        // them at the end of executeBindings.
        tidInfo.invalidateAll();
        receiverDivider.invalidateAll();
        receiverInfo.invalidateAll();
        amountDivider.invalidateAll();
        amountInfo.invalidateAll();
        feeDivider.invalidateAll();
        feeInfo.invalidateAll();
        discountDivider.invalidateAll();
        discountInfo.invalidateAll();
        tidDivider.invalidateAll();
        timeInfo.invalidateAll();
        timeDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the twelve children has work queued, checking its
        // own flags first.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tidInfo.hasPendingBindings()) {
            return true;
        }
        if (receiverDivider.hasPendingBindings()) {
            return true;
        }
        if (receiverInfo.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (amountInfo.hasPendingBindings()) {
            return true;
        }
        if (feeDivider.hasPendingBindings()) {
            return true;
        }
        if (feeInfo.hasPendingBindings()) {
            return true;
        }
        if (discountDivider.hasPendingBindings()) {
            return true;
        }
        if (discountInfo.hasPendingBindings()) {
            return true;
        }
        if (tidDivider.hasPendingBindings()) {
            return true;
        }
        if (timeInfo.hasPendingBindings()) {
            return true;
        }
        if (timeDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 49 is accepted; any other id returns false.
        if (49 == variableId) {
            setTransactionHistory((TransactionHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransactionHistory(@Nullable TransactionHistory TransactionHistory) {
        this.mTransactionHistory = TransactionHistory;
        synchronized (this) {
            // Sets only 0x1, so the fixed labels guarded by 0x2 are not reapplied.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // Snapshot and clear under the lock; the currency bits 0x4 to 0x80 added below live only
        // in this local copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionHistory TransactionHistory = this.mTransactionHistory;
        boolean transactionHistoryGetCurrency1 = false;
        String discountPercentText = null;
        boolean transactionHistoryGetTransDirectionEquals = false;
        String feeUsdText = null;
        String feeKhrText = null;
        String amountUsdText = null;
        String amountKhrText = null;
        String transactionHistoryGetTransIdString = null;
        String transactionHistoryGetTransMsisdnString = null;
        String transactionHistoryGetTransDirection = null;
        String transactionHistoryCreatDateText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            int transactionHistoryGetCurrency = 0;
            String transactionHistoryGetDiscountFormatNumber = null;

            // With a null transaction every value stays null and currency stays 0, so the USD
            // branch is taken and the amount row is not selected.
            if (TransactionHistory != null) {
                transactionHistoryGetTransDirection = TransactionHistory.getTransDirection();
                transactionHistoryCreatDateText = TransactionHistory.creatDateText();

                transactionHistoryGetCurrency = TransactionHistory.getCurrency();
                transactionHistoryGetDiscountFormatNumber = TransactionHistory.getDiscountFormatNumber();

                transactionHistoryGetTransIdString = TransactionHistory.getTransId();
                transactionHistoryGetTransMsisdnString = TransactionHistory.getTransMsisdn();
            }

            if (transactionHistoryGetTransDirection != null) {
                // Only the exact string "out" marks the amount row selected; a null or any other
                // direction leaves it false.
                transactionHistoryGetTransDirectionEquals = transactionHistoryGetTransDirection.equals("out");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (transactionHistoryGetTransDirectionEquals) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Currency 1 selects the KHR format strings; any other value selects USD.
            transactionHistoryGetCurrency1 = transactionHistoryGetCurrency == 1;

            // The discount text is built whenever the transaction or a full rebind is pending,
            // whatever the currency.
            discountPercentText = getRoot().getResources().getString(R.string.x_percent, transactionHistoryGetDiscountFormatNumber);
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits only steer the blocks below: 0x20 and 0x80 request the KHR amount and
                // fee, 0x10 and 0x40 the USD ones. For example, currency 1 sets 0xA0, so only
                // amountKhrText and feeKhrText are built and the USD strings stay null.
                if (transactionHistoryGetCurrency1) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
        }


        // The fee is read only when one of its currency bits is set, and only the chosen format
        // string is resolved.
        if ((dirtyFlags & 0xc0L) != 0) {

            String transactionHistoryGetFeeFormatNumber = null;
            if (TransactionHistory != null) {
                transactionHistoryGetFeeFormatNumber = TransactionHistory.getFeeFormatNumber();
            }


            if ((dirtyFlags & 0x40L) != 0) {

                feeUsdText = getRoot().getResources().getString(R.string.x_usd, transactionHistoryGetFeeFormatNumber);
            }

            if ((dirtyFlags & 0x80L) != 0) {

                feeKhrText = getRoot().getResources().getString(R.string.x_khr, transactionHistoryGetFeeFormatNumber);
            }
        }

        // The amount follows the same pattern as the fee, with 0x20 for KHR and 0x10 for USD.
        if ((dirtyFlags & 0x30L) != 0) {

            String transactionHistoryGetAmountFormatNumber = null;
            if (TransactionHistory != null) {
                transactionHistoryGetAmountFormatNumber = TransactionHistory.getAmountFormatNumber();
            }


            if ((dirtyFlags & 0x20L) != 0) {

                amountKhrText = getRoot().getResources().getString(R.string.x_khr, transactionHistoryGetAmountFormatNumber);
            }
            if ((dirtyFlags & 0x10L) != 0) {

                amountUsdText = getRoot().getResources().getString(R.string.x_usd, transactionHistoryGetAmountFormatNumber);
            }
        }
        String amountText = null;
        String feeText = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Uses the same currency test that set the bits, so the string chosen here is the one
            // that was actually built.
            if (transactionHistoryGetCurrency1) {
                amountText = amountKhrText;
            } else {
                amountText = amountUsdText;
            }
            if (transactionHistoryGetCurrency1) {
                feeText = feeKhrText;
            } else {
                feeText = feeUsdText;
            }
        }
        // Labels come from string resources and are set only on a full rebind, since they never
        // depend on the transaction; tidInfo is the only row given setEnabledFlag(true).
        if ((dirtyFlags & 0x2L) != 0) {
            this.tidInfo.setEnabledFlag(true);
            this.tidInfo.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.timeInfo.setFirstText(getRoot().getResources().getString(R.string.time));
            this.receiverInfo.setFirstText(getRoot().getResources().getString(R.string.receiver_phone_number));
            // amountInfo is a TextValueBinding2, whose setters are setLabel, setValue and
            // setSelected rather than first and second text.
            this.amountInfo.setLabel(getRoot().getResources().getString(R.string.amount));
            this.feeInfo.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.discountInfo.setFirstText(getRoot().getResources().getString(R.string.discount));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tidInfo.setSecondText(transactionHistoryGetTransIdString);
            this.timeInfo.setSecondText(transactionHistoryCreatDateText);
            this.receiverInfo.setSecondText(transactionHistoryGetTransMsisdnString);
            // Receives the direction test from above, so outgoing transactions mark the amount row
            // selected.
            this.amountInfo.setSelected(transactionHistoryGetTransDirectionEquals);
            this.amountInfo.setValue(amountText);
            this.feeInfo.setSecondText(feeText);
            this.discountInfo.setSecondText(discountPercentText);
        }
        // Runs each child's bindings in this same pass, so the rows show the values just pushed
        // into them before this method returns.
        ViewDataBinding.executeBindingsOn(this.tidInfo);
        ViewDataBinding.executeBindingsOn(this.receiverDivider);
        ViewDataBinding.executeBindingsOn(this.receiverInfo);
        ViewDataBinding.executeBindingsOn(this.amountDivider);
        ViewDataBinding.executeBindingsOn(this.amountInfo);
        ViewDataBinding.executeBindingsOn(this.feeDivider);
        ViewDataBinding.executeBindingsOn(this.feeInfo);
        ViewDataBinding.executeBindingsOn(this.discountDivider);
        ViewDataBinding.executeBindingsOn(this.discountInfo);
        ViewDataBinding.executeBindingsOn(this.tidDivider);
        ViewDataBinding.executeBindingsOn(this.timeInfo);
        ViewDataBinding.executeBindingsOn(this.timeDivider);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
