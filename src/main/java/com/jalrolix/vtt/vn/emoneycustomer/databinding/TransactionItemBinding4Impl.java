/*
 * Fills a transaction summary from eight included bindings: info lines for receiver, amount, fee
 * and discount, each followed by a divider. setTransaction sets dirty bit 0x1. The flag 0x2 marks
 * a full invalidation. executeBindings turns the Transaction into each line's second text and sets
 * the fixed labels only on the 0x2 flag. During the pass, the currency adds local bits 0x4, 0x8,
 * 0x10 and 0x20 that decide whether the KHR or the USD strings are built. invalidateAll and
 * hasPendingBindings cover all eight children, and each pass ends by running their pending
 * bindings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public class TransactionItemBinding4Impl extends TransactionItemBinding4 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Nine slots: the root at 0 and the eight included bindings at 1 to 8.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The includes sit inside the root view (index 0) and alternate item_info_line and
        // item_divider_line. The constructor therefore casts the odd slots to TextValueBinding and
        // the even slots to IntegerValueBinding.
        includes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        viewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private final TextValueBinding receiverInfo;
    private final IntegerValueBinding receiverDivider;
    private final TextValueBinding amountInfo;
    private final IntegerValueBinding amountDivider;
    private final TextValueBinding feeInfo;
    private final IntegerValueBinding feeDivider;
    private final TextValueBinding discountInfo;
    private final IntegerValueBinding discountDivider;

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public TransactionItemBinding4Impl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private TransactionItemBinding4Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.receiverInfo = (TextValueBinding) bindings[1];
        setContainedBinding(this.receiverInfo);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiverDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.receiverDivider);
        this.amountInfo = (TextValueBinding) bindings[3];
        setContainedBinding(this.amountInfo);
        this.amountDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.amountDivider);
        this.feeInfo = (TextValueBinding) bindings[5];
        setContainedBinding(this.feeInfo);
        this.feeDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.feeDivider);
        this.discountInfo = (TextValueBinding) bindings[7];
        setContainedBinding(this.discountInfo);
        this.discountDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.discountDivider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // A full invalidation also dirties every child, so their own values are re-applied in the
        // next pass.
        receiverInfo.invalidateAll();
        receiverDivider.invalidateAll();
        amountInfo.invalidateAll();
        amountDivider.invalidateAll();
        feeInfo.invalidateAll();
        feeDivider.invalidateAll();
        discountInfo.invalidateAll();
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
        // Pending work in any child counts as pending for the whole item.
        if (receiverInfo.hasPendingBindings()) {
            return true;
        }
        if (receiverDivider.hasPendingBindings()) {
            return true;
        }
        if (amountInfo.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (feeInfo.hasPendingBindings()) {
            return true;
        }
        if (feeDivider.hasPendingBindings()) {
            return true;
        }
        if (discountInfo.hasPendingBindings()) {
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
        // Only variable id 49 is accepted; any other id returns false.
        if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Transaction Transaction = this.mTransaction;
        String feeUsdText = null;
        String feeKhrText = null;
        String discountPercentText = null;
        String amountKhrText = null;
        String transactionGetReceiverMsisdn = null;
        String amountUsdText = null;
        boolean transactionGetCurrency1 = false;

        // This is true on a full invalidation (0x2) or after setTransaction (0x1).
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null transaction, currency stays 0 and the receiver number and discount stay
            // null.
            int transactionGetCurrency = 0;
            String transactionGetDiscount = null;
            if (Transaction != null) {
                transactionGetReceiverMsisdn = Transaction.getReceiverMsisdn();
                transactionGetCurrency = Transaction.getCurrency();

                transactionGetDiscount = Transaction.getDiscount();
            }

            // Currency 1 picks KHR; any other value, including 0 from a null transaction, picks
            // USD.
            transactionGetCurrency1 = transactionGetCurrency == 1;

            discountPercentText = getRoot().getResources().getString(R.string.x_percent, transactionGetDiscount);
            if ((dirtyFlags & 0x3L) != 0) {
                if (transactionGetCurrency1) {
                    // These bits exist only in the local copy. For example, currency 1 adds 0x8 |
                    // 0x20 = 0x28, so only feeKhrText and amountKhrText are built below. Any other
                    // currency adds 0x14 for the USD strings.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // 0x30 covers both amount bits, and exactly one of them is set once 0x3 was set. The
        // amount is therefore read once, then formatted in a single currency.
        if ((dirtyFlags & 0x30L) != 0) {


            String transactionGetTransAmount = null;

            if (Transaction != null) {
                transactionGetTransAmount = Transaction.getTransAmount();
            }

            if ((dirtyFlags & 0x10L) != 0) {

                amountUsdText = getRoot().getResources().getString(R.string.x_usd, transactionGetTransAmount);
            }
            if ((dirtyFlags & 0x20L) != 0) {

                amountKhrText = getRoot().getResources().getString(R.string.x_khr, transactionGetTransAmount);
            }
        }


        // 0xc covers both fee bits; as with the amount, only the chosen currency's string is
        // built.
        if ((dirtyFlags & 0xcL) != 0) {


            String transactionGetTransfee = null;
            if (Transaction != null) {
                transactionGetTransfee = Transaction.getTransfee();
            }


            if ((dirtyFlags & 0x4L) != 0) {

                feeUsdText = getRoot().getResources().getString(R.string.x_usd, transactionGetTransfee);
            }
            if ((dirtyFlags & 0x8L) != 0) {

                feeKhrText = getRoot().getResources().getString(R.string.x_khr, transactionGetTransfee);
            }
        }
        String feeText = null;
        String amountText = null;

        // The string built for the other currency stays null and is never shown.
        if ((dirtyFlags & 0x3L) != 0) {


            if (transactionGetCurrency1) {
                feeText = feeKhrText;
            } else {
                feeText = feeUsdText;
            }
            if (transactionGetCurrency1) {
                amountText = amountKhrText;
            } else {
                amountText = amountUsdText;
            }
        }
        // Labels and enabled flags never depend on the transaction, so they are set only on a full
        // invalidation and not after setTransaction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.receiverInfo.setEnabledFlag(true);
            this.receiverInfo.setFirstText(getRoot().getResources().getString(R.string.receiver_phone_number));
            this.amountInfo.setEnabledFlag(true);
            this.amountInfo.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.feeInfo.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.discountInfo.setFirstText(getRoot().getResources().getString(R.string.discount));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Second texts refresh whenever either the transaction bit or the invalidation bit is
            // set.
            this.receiverInfo.setSecondText(transactionGetReceiverMsisdn);
            this.amountInfo.setSecondText(amountText);
            this.feeInfo.setSecondText(feeText);
            this.discountInfo.setSecondText(discountPercentText);
        }
        // Children run their pending bindings now, so the values set above reach their views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.receiverInfo);
        ViewDataBinding.executeBindingsOn(this.receiverDivider);
        ViewDataBinding.executeBindingsOn(this.amountInfo);
        ViewDataBinding.executeBindingsOn(this.amountDivider);
        ViewDataBinding.executeBindingsOn(this.feeInfo);
        ViewDataBinding.executeBindingsOn(this.feeDivider);
        ViewDataBinding.executeBindingsOn(this.discountInfo);
        ViewDataBinding.executeBindingsOn(this.discountDivider);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change is handled.
        return false;
    }
}
