/*
 * Fills a transaction-history row built from twelve included layouts: six info lines (transaction
 * ID, receiver number, amount, discount, fee, time), each followed by a divider.
 * setTransactionHistory stores the item and marks it dirty. executeBindings then reads the item's
 * fields, picks KHR or USD formatting from its currency, and marks the amount line selected for
 * outgoing transfers. It pushes the texts into the included bindings and then runs each of them.
 * invalidateAll and hasPendingBindings also reach every included binding, so the row stays pending
 * while any line is.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

public class TransactionHistoryItemBindingImpl extends ItemTransactionHistoryBinding  {

    /**
     * Thirteen slots: the root LinearLayout at 0 and twelve includes at 1 to 12, all attached
     * under the root. The layout names, slot numbers and layout ids line up by position, so
     * changing one of the three arrays means changing the other two the same way.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line_history", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"}
            , new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}
            , new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line_history, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2. Bit 0x1
     * means the item changed and 0x2 a full refresh; 0x4/0x8 record a non-outgoing or outgoing
     * direction, 0x10 and 0x40 select USD amount and fee, and 0x20 and 0x80 select KHR amount and
     * fee.
     */
    private long mDirtyFlags = -1L;

    public TransactionHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TransactionHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each included binding is taken from its slot in include order and registered with
        // setContainedBinding as part of this binding. Slot 5 is the amount line from
        // item_info_line_history, which is why it alone is a TextValueBinding2.
        this.transIdLine = (TextValueBinding) bindings[1];
        setContainedBinding(this.transIdLine);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dividerFee = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.dividerFee);
        this.timeLine = (TextValueBinding) bindings[11];
        setContainedBinding(this.timeLine);
        this.dividerTime = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.dividerTime);
        this.dividerTransId = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.dividerTransId);
        this.receiverLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.receiverLine);
        this.dividerReceiver = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.dividerReceiver);
        this.amountLine = (TextValueBinding2) bindings[5];
        setContainedBinding(this.amountLine);
        this.dividerAmount = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.dividerAmount);
        this.discountLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.discountLine);
        this.dividerDiscount = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.dividerDiscount);
        this.feeLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.feeLine);
        setRootTag(root);
        // Makes the first pass fill both the fixed labels and the item values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone drives the fixed first-column labels and, through the 0x3 masks,
                // every item value as well.
                mDirtyFlags = 0x2L;
        }
        // Each included row is invalidated too, so its own views are recomputed when
        // executeBindingsOn runs it at the end of the next pass.
        transIdLine.invalidateAll();
        dividerTransId.invalidateAll();
        receiverLine.invalidateAll();
        dividerReceiver.invalidateAll();
        amountLine.invalidateAll();
        dividerAmount.invalidateAll();
        discountLine.invalidateAll();
        dividerDiscount.invalidateAll();
        feeLine.invalidateAll();
        dividerFee.invalidateAll();
        timeLine.invalidateAll();
        dividerTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The row has pending work if its own bits are set or any included binding has pending
            // work; the checks run in slot order and stop at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (transIdLine.hasPendingBindings()) {
            return true;
        }
        if (dividerTransId.hasPendingBindings()) {
            return true;
        }
        if (receiverLine.hasPendingBindings()) {
            return true;
        }
        if (dividerReceiver.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (dividerAmount.hasPendingBindings()) {
            return true;
        }
        if (discountLine.hasPendingBindings()) {
            return true;
        }
        if (dividerDiscount.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        if (dividerFee.hasPendingBindings()) {
            return true;
        }
        if (timeLine.hasPendingBindings()) {
            return true;
        }
        if (dividerTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id is handled; any other id returns false so the caller can tell that the
        // variable is not part of this layout.
        if (49 == variableId) {
            setTransactionHistory((TransactionHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionHistory(TransactionHistory TransactionHistory) {
        this.mTransactionHistory = TransactionHistory;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every item field, but it leaves the fixed labels
            // under bit 0x2 untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits made inside the item after binding appear
        // only after setTransactionHistory or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setter that runs during the pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // transactionHistory
        TransactionHistory transactionHistory = mTransactionHistory;
        // transactionHistory.transDirection
        java.lang.String transactionHistoryTransDirection = null;
        // transactionHistory.creatDateText()
        java.lang.String transactionHistoryTransDate = null;
        // transactionHistory.currency
        int transactionHistoryCurrency = 0;
        // transactionHistory.discountFormatNumber
        java.lang.String transactionHistoryDiscountFormatNumber = null;
        // transactionHistory.transId
        java.lang.String transactionHistoryTransId = null;
        // transactionHistory.transMsisdn
        java.lang.String transactionHistoryTransMsisdn = null;
        // transactionHistory.transDirection.equals("out")
        boolean transactionHistoryTransDirectionEqualsOut = false;
        // transactionHistory.currency == 1
        boolean currencyKhr = false;
        // @string/x_percent
        java.lang.String discountLineSecondText = null;
        // transactionHistory.feeFormatNumber
        java.lang.String transactionHistoryFeeFormatNumber = null;
        // @string/x_usd with the fee
        java.lang.String feeUsd = null;
        // @string/x_khr with the fee
        java.lang.String feeKhr = null;
        // transactionHistory.amount
        double transactionHistoryAmount = 0;
        // @string/x_khr with the amount
        java.lang.String amountKhr = null;
        // @string/x_usd with the amount
        java.lang.String amountUsd = null;
        // currencyKhr ? amountKhr : amountUsd
        java.lang.String currencyKhrAmountKhrAmountUsd = null;
        // currencyKhr ? feeKhr : feeUsd
        java.lang.String currencyKhrFeeKhrFeeUsd = null;

        // Either bit triggers the reads. With a null item every field keeps its default: null
        // strings and currency 0.
        if ((dirtyFlags & 0x3L) != 0) {
			if (transactionHistory != null) {
				// read transactionHistory.transDirection
				transactionHistoryTransDirection = transactionHistory.getTransDirection();
				// read transactionHistory.creatDateText()
				transactionHistoryTransDate = transactionHistory.creatDateText();
				// read transactionHistory.currency
				transactionHistoryCurrency = transactionHistory.getCurrency();
				// read transactionHistory.discountFormatNumber
				transactionHistoryDiscountFormatNumber = transactionHistory.getDiscountFormatNumber();
				// read transactionHistory.transId
				transactionHistoryTransId = transactionHistory.getTransId();
				// read transactionHistory.transMsisdn
				transactionHistoryTransMsisdn = transactionHistory.getTransMsisdn();
			}

            // A null direction counts as not outgoing. The comparison is exact and case-sensitive,
            // so only the string "out" selects the outgoing branch.
            if (transactionHistoryTransDirection != null) {
                // read transactionHistory.transDirection.equals("out")
                transactionHistoryTransDirectionEqualsOut = transactionHistoryTransDirection.equals("out");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(transactionHistoryTransDirectionEqualsOut) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read transactionHistory.currency == 1
                currencyKhr = (transactionHistoryCurrency) == (1);
                // read @string/x_percent
                discountLineSecondText = getRoot().getResources().getString(R.string.x_percent, transactionHistoryDiscountFormatNumber);

            // Currency 1 selects KHR formatting for both amount and fee (0x20, 0x80); any other
            // value, including 0 from a null item, selects USD (0x10, 0x40). Example: currency 1
            // sets 0x20 and 0x80, so below only amountKhr and feeKhr are built and both USD
            // strings stay null.
            if((dirtyFlags & 0x3L) != 0) {
                if(currencyKhr) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Mask 0xc0 covers both fee branches, so the preformatted fee is read whichever currency
        // was chosen; only the string for that currency is then built.
        if ((dirtyFlags & 0xc0L) != 0) {
			if (transactionHistory != null) {
				// read transactionHistory.feeFormatNumber
				transactionHistoryFeeFormatNumber = transactionHistory.getFeeFormatNumber();
			}

            if ((dirtyFlags & 0x40L) != 0) {
                feeUsd = getRoot().getResources().getString(R.string.x_usd, transactionHistoryFeeFormatNumber);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                feeKhr = getRoot().getResources().getString(R.string.x_khr, transactionHistoryFeeFormatNumber);
            }
        }
        // Unlike the fee, the amount is formatted here from the raw double rather than read as a
        // preformatted string.
        if ((dirtyFlags & 0x30L) != 0) {
			// Mask 0x30 covers both amount branches; the raw amount stays 0 when the item is null.
			if (transactionHistory != null) {
				// read transactionHistory.amount
				transactionHistoryAmount = transactionHistory.getAmount();
			}

            if ((dirtyFlags & 0x20L) != 0) {
                amountKhr = getRoot().getResources().getString(R.string.x_khr, com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter.formatNumber(transactionHistoryAmount));
            }
            if ((dirtyFlags & 0x10L) != 0) {
                amountUsd = getRoot().getResources().getString(R.string.x_usd, com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter.formatNumber(transactionHistoryAmount));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the string for the chosen currency was built. The other one is still null but
            // is never picked, because both choices here use the same currencyKhr test that set
            // the branch bits.
            currencyKhrAmountKhrAmountUsd = currencyKhr ? amountKhr : amountUsd;
            currencyKhrFeeKhrFeeUsd = currencyKhr ? feeKhr : feeUsd;
        }
        // Runs only on a full refresh, not after setTransactionHistory, because these first-column
        // labels and the enabled flag come from resources and constants and do not depend on the
        // item.
        if ((dirtyFlags & 0x2L) != 0) {
            this.transIdLine.setEnabledFlag(true);
            this.transIdLine.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.timeLine.setFirstText(getRoot().getResources().getString(R.string.time));
            this.receiverLine.setFirstText(getRoot().getResources().getString(R.string.receiver_phone_number));
            this.amountLine.setLabel(getRoot().getResources().getString(R.string.amount));
            this.discountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.transIdLine.setSecondText(transactionHistoryTransId);
            this.timeLine.setSecondText(transactionHistoryTransDate);
            this.receiverLine.setSecondText(transactionHistoryTransMsisdn);
            // Selects the amount line for outgoing transfers and clears the selection when the
            // direction is missing or not "out".
            this.amountLine.setSelected(transactionHistoryTransDirectionEqualsOut);
            this.amountLine.setValue(currencyKhrAmountKhrAmountUsd);
            this.discountLine.setSecondText(discountLineSecondText);
            this.feeLine.setSecondText(currencyKhrFeeKhrFeeUsd);
        }
        // Each included binding is run here in slot order, so the values just set on it reach its
        // views within this same pass.
        executeBindingsOn(transIdLine);
        executeBindingsOn(dividerTransId);
        executeBindingsOn(receiverLine);
        executeBindingsOn(dividerReceiver);
        executeBindingsOn(amountLine);
        executeBindingsOn(dividerAmount);
        executeBindingsOn(discountLine);
        executeBindingsOn(dividerDiscount);
        executeBindingsOn(feeLine);
        executeBindingsOn(dividerFee);
        executeBindingsOn(timeLine);
        executeBindingsOn(dividerTime);
    }
    /**
     * Included row bindings, each set once in the constructor from its slot; fields named with a
     * divider prefix hold the divider lines and the others hold the info lines.
     */
    private final TextValueBinding transIdLine;
    private final IntegerValueBinding dividerFee;
    private final TextValueBinding timeLine;
    private final IntegerValueBinding dividerTime;
    private final IntegerValueBinding dividerTransId;
    private final TextValueBinding receiverLine;
    private final IntegerValueBinding dividerReceiver;
    private final TextValueBinding2 amountLine;
    private final IntegerValueBinding dividerAmount;
    private final TextValueBinding discountLine;
    private final IntegerValueBinding dividerDiscount;
    private final TextValueBinding feeLine;
    private com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.ActionHandler mActionHandler;

    public void setActionHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.ActionHandler actionHandler) {
        this.mActionHandler = actionHandler;
    }
}
