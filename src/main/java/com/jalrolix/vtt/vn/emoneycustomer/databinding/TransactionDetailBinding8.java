/*
 * Fills a detail view built from fifteen included layouts with one Transaction. Each label/value
 * row is a child binding, and divider children sit between the rows. A full invalidate (bit 0x2)
 * writes fixed labels from resources. A transaction change (bit 0x1) reads the transaction's
 * fields and writes them as the rows' second text. Before formatting, executeBindings derives
 * extra bits from the currency: 0x4 and 0x10 for USD-formatted amount and fee, or 0x8 and 0x20 for
 * KHR-formatted ones, so only the needed strings are built. Every child is invalidated, checked
 * and executed together with this binding.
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

public class TransactionDetailBinding8 extends TransactionListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots: the root at index 0, and the fifteen layouts included under it
        // at indices 1 to 15. After the first two info lines, item_divider_line and item_info_line
        // alternate.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
            new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[]{R.layout.item_info_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line,
                    R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line,
                    R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Rows inflated from item_info_line are held as TextValueBinding and those from
     * item_divider_line as IntegerValueBinding. The divider children never receive values here;
     * they are only invalidated, checked and executed.
     */
    @NonNull
    private final TextValueBinding amountLine;
    @NonNull
    private final IntegerValueBinding amountDivider;
    @NonNull
    private final TextValueBinding contentLine;
    @NonNull
    private final IntegerValueBinding contentDivider;
    @NonNull
    private final TextValueBinding discountLine;
    @NonNull
    private final IntegerValueBinding discountDivider;
    @NonNull
    private final TextValueBinding feeLine;
    @NonNull
    private final IntegerValueBinding feeDivider;
    @NonNull
    private final TextValueBinding phoneLine;
    @NonNull
    private final IntegerValueBinding phoneDivider;
    @NonNull
    private final TextValueBinding ticketLine;
    @NonNull
    private final IntegerValueBinding ticketDivider;
    @NonNull
    private final TextValueBinding timeLine;
    @NonNull
    private final IntegerValueBinding timeDivider;
    @NonNull
    private final TextValueBinding tidLine;

    /**
     * -1 marks every bit dirty until invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1;

    public TransactionDetailBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TransactionDetailBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
              );
        // Index 1 is the first included row; the indices follow the layout order, not the order of
        // these assignments.
        this.tidLine = (TextValueBinding) bindings[1];
        // setContainedBinding links each child so its rebind requests route through this binding.
        setContainedBinding(this.tidLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountLine = (TextValueBinding) bindings[10];
        setContainedBinding(this.discountLine);
        this.discountDivider = (IntegerValueBinding) bindings[11];
        setContainedBinding(this.discountDivider);
        this.contentLine = (TextValueBinding) bindings[12];
        setContainedBinding(this.contentLine);
        this.contentDivider = (IntegerValueBinding) bindings[13];
        setContainedBinding(this.contentDivider);
        this.timeLine = (TextValueBinding) bindings[14];
        setContainedBinding(this.timeLine);
        this.timeDivider = (IntegerValueBinding) bindings[15];
        setContainedBinding(this.timeDivider);
        this.phoneLine = (TextValueBinding) bindings[2];
        setContainedBinding(this.phoneLine);
        this.phoneDivider = (IntegerValueBinding) bindings[3];
        setContainedBinding(this.phoneDivider);
        this.ticketLine = (TextValueBinding) bindings[4];
        setContainedBinding(this.ticketLine);
        this.ticketDivider = (IntegerValueBinding) bindings[5];
        setContainedBinding(this.ticketDivider);
        this.amountLine = (TextValueBinding) bindings[6];
        setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[7];
        setContainedBinding(this.amountDivider);
        this.feeLine = (TextValueBinding) bindings[8];
        setContainedBinding(this.feeLine);
        this.feeDivider = (IntegerValueBinding) bindings[9];
        setContainedBinding(this.feeDivider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes this binding pending, since executeBindings runs all
        // of them.
        if (tidLine.hasPendingBindings()) {
            return true;
        }
        if (phoneLine.hasPendingBindings()) {
            return true;
        }
        if (phoneDivider.hasPendingBindings()) {
            return true;
        }
        if (ticketLine.hasPendingBindings()) {
            return true;
        }
        if (ticketDivider.hasPendingBindings()) {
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
        if (contentLine.hasPendingBindings()) {
            return true;
        }
        if (contentDivider.hasPendingBindings()) {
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
            // Bit 0x2 alone is enough, because the 0x3 masks in executeBindings include it and
            // rebuild the transaction values as well.
            dirtyFlags = 2L;
        }
        tidLine.invalidateAll();
        phoneLine.invalidateAll();
        phoneDivider.invalidateAll();
        ticketLine.invalidateAll();
        ticketDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        feeLine.invalidateAll();
        feeDivider.invalidateAll();
        discountLine.invalidateAll();
        discountDivider.invalidateAll();
        contentLine.invalidateAll();
        contentDivider.invalidateAll();
        timeLine.invalidateAll();
        timeDivider.invalidateAll();
        requestRebind();
    }

    
    @Override
    // Variable Setter
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted and routed to setTransaction; any other id returns false.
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
    public void setTransaction(@Nullable Transaction Transaction) {
        // Every call marks bit 0x1, even for the same object.
        this.transaction = Transaction;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The copy is cleared under the lock. The derived currency bits are added only to the
        // local copy and never stored back, so each pass computes them afresh.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Transaction transaction1 = transaction;
        // Bit 0x1 or 0x2 means the transaction values must be rebuilt.
        long transactionDirty = dirtyFlags & 0x3L;
        boolean isCurrencyKhr;
        String discountText;
        String transaction1TktCode;
        String transaction1TransDate;
        String transaction1PhoneAccountNumber;
        String transaction1TransId;
        if (transactionDirty != 0) {
            String transaction1Discount;
            int transaction1Currency;
            if (transaction1 != null) {
                // read transaction.tktCode
                transaction1TktCode = transaction1.getTktCode();
                // read transaction.currency
                transaction1Currency = transaction1.getCurrency();
                // read transaction.transDate
                transaction1TransDate = transaction1.getTransDate();
                // read transaction.phoneAccountNumber
                transaction1PhoneAccountNumber = transaction1.getPhoneAccountNumber();
                // read transaction.transId
                transaction1TransId = transaction1.getTransId();
                // read transaction.discount
                transaction1Discount = transaction1.getDiscount();
            } else {
                // A null transaction falls back to currency 0 and null values, which takes the USD
                // path below.
                transaction1Currency = 0;
                transaction1TktCode = null;
                transaction1TransDate = null;
                transaction1PhoneAccountNumber = null;
                transaction1TransId = null;
                transaction1Discount = null;
            }

            // Example: currency 1 counts as KHR and turns flags 0x1 into 0x29 (0x1 | 0x8 | 0x20).
            // Any other currency, including the null fallback 0, gives 0x15 (0x1 | 0x4 | 0x10).
            isCurrencyKhr = transaction1Currency == 1;
            // The discount string is formatted whenever the values are rebuilt, even when the
            // discount itself is null.
            discountText = getRoot().getResources().getString(R.string.x_percent, transaction1Discount);
            if (transactionDirty != 0) {
                // the currency decides which amount and fee texts are built below
                if (isCurrencyKhr) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                }
            }
        } else {
            isCurrencyKhr = false;
            discountText = null;
            transaction1TktCode = null;
            transaction1TransDate = null;
            transaction1PhoneAccountNumber = null;
            transaction1TransId = null;
        }

        String feeUsdText;
        String feeKhrText;
        // With flags 0x29, bit 0x20 formats feeKhrText with x_khr and feeUsdText stays null; with
        // 0x15 it is the other way round.
        if ((dirtyFlags & 0x30L) != 0) {
            String transaction1FeeFormatNumber;
            if (transaction1 != null) {
                // read transaction.feeFormatNumber
                transaction1FeeFormatNumber = transaction1.getFeeFormatNumber();
            } else {
                transaction1FeeFormatNumber = null;
            }
            feeUsdText = (dirtyFlags & 0x10L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, transaction1FeeFormatNumber)
                    : null;
            feeKhrText = (dirtyFlags & 0x20L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, transaction1FeeFormatNumber)
                    : null;
        } else {
            feeKhrText = null;
            feeUsdText = null;
        }

        String amountKhrText;
        String amountUsdText;
        // The amount follows the same selection: bit 0x8 formats with x_khr, bit 0x4 with x_usd.
        if ((dirtyFlags & 0xcL) != 0) {
            String transaction1AmountFormatNumber;
            if (transaction1 != null) {
                // read transaction.amountFormatNumber
                transaction1AmountFormatNumber = transaction1.getAmountFormatNumber();
            } else {
                transaction1AmountFormatNumber = null;
            }
            amountKhrText = (dirtyFlags & 0x8L) != 0
                    ? getRoot().getResources().getString(R.string.x_khr, transaction1AmountFormatNumber)
                    : null;
            amountUsdText = (dirtyFlags & 0x4L) != 0
                    ? getRoot().getResources().getString(R.string.x_usd, transaction1AmountFormatNumber)
                    : null;
        } else {
            amountUsdText = null;
            amountKhrText = null;
        }

        // This is the same mask as transactionDirty; the derived bits lie outside 0x3, so the
        // result is unchanged.
        long valuesDirty = dirtyFlags & 0x3L;
        String amountText;
        String feeText;
        if (valuesDirty != 0) {
            // The choice uses the same currency test that set the bits above, so the chosen string
            // is always the one that was formatted.
            amountText = isCurrencyKhr ? amountKhrText : amountUsdText;
            feeText = isCurrencyKhr ? feeKhrText : feeUsdText;
        } else {
            feeText = null;
            amountText = null;
        }

        // The labels are constant resources, so they are written only on a full invalidate. The
        // content row's value text is fixed here too, and the tid and ticket rows receive
        // setEnabledFlag(true).
        if ((dirtyFlags & 0x2L) != 0) {
            this.tidLine.setEnabledFlag(true);
            this.tidLine.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.discountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
            this.contentLine.setFirstText(getRoot().getResources().getString(R.string.content));
            this.contentLine.setSecondText(getRoot().getResources().getString(R.string.buy_lottery));
            this.timeLine.setFirstText(getRoot().getResources().getString(R.string.transaction_time));
            this.phoneLine.setFirstText(getRoot().getResources().getString(R.string.phone_account_number));
            this.ticketLine.setEnabledFlag(true);
            this.ticketLine.setFirstText(getRoot().getResources().getString(R.string.ticket_no));
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        if (valuesDirty != 0) {
            // These are written on any transaction change. With a null transaction the plain
            // values become null, while the amount and fee rows get x_usd strings formatted from a
            // null number.
            this.tidLine.setSecondText(transaction1TransId);
            this.discountLine.setSecondText(discountText);
            this.timeLine.setSecondText(transaction1TransDate);
            this.phoneLine.setSecondText(transaction1PhoneAccountNumber);
            this.ticketLine.setSecondText(transaction1TktCode);
            this.amountLine.setSecondText(amountText);
            this.feeLine.setSecondText(feeText);
        }
        // Children execute after receiving their new values; the dividers run too, so their own
        // pending bindings are flushed.
        executeBindingsOn(this.tidLine);
        executeBindingsOn(this.phoneLine);
        executeBindingsOn(this.phoneDivider);
        executeBindingsOn(this.ticketLine);
        executeBindingsOn(this.ticketDivider);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.amountDivider);
        executeBindingsOn(this.feeLine);
        executeBindingsOn(this.feeDivider);
        executeBindingsOn(this.discountLine);
        executeBindingsOn(this.discountDivider);
        executeBindingsOn(this.contentLine);
        executeBindingsOn(this.contentDivider);
        executeBindingsOn(this.timeLine);
        executeBindingsOn(this.timeDivider);
    }
}
