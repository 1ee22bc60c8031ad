/*
 * Binds a transaction detail list of five label and value lines with dividers (transaction id,
 * policy number, name, amount, fee) to one Transaction. setTransaction stores the object and sets
 * bit 1, and invalidateAll sets bit 2, which also fills the five labels. executeBindings picks USD
 * or KHR formatting from the transaction's currency, formats the amount and fee, and pushes the
 * texts into the included line bindings. It then runs each child's pending bindings. The
 * Transaction is not observed, so changes to its contents show only after setTransaction is called
 * again.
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

public class TransactionDetailBinding19 extends TransactionSummaryBinding5 {

    // region Static Variable

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Set to null because every view other than the root comes from an include, so no view is
     * looked up by id.
     */
    private static final SparseIntArray includedLayouts;

    // endregion

    // region Variable

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextValueBinding feeLine;

    @NonNull
    private final IntegerValueBinding feeDivider;

    @NonNull
    private final TextValueBinding amountLine;

    @NonNull
    private final IntegerValueBinding amountDivider;

    @NonNull
    private final TextValueBinding nameLine;

    @NonNull
    private final IntegerValueBinding nameDivider;

    @NonNull
    private final TextValueBinding policyNoLine;

    @NonNull
    private final IntegerValueBinding policyNoDivider;

    @NonNull
    private final TextValueBinding tidLine;

    @NonNull
    private final IntegerValueBinding tidDivider;

    // endregion

    // region Constructor

    static {
        // Slot 0 is the root. Its ten includes fill slots 1 to 10 in order, alternating an info
        // line and a divider.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0
                , new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"}
                , new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10}
                , new int[]{R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line});
        includedLayouts = null;
    }

    public TransactionDetailBinding19(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, includedLayouts));
    }

    private TransactionDetailBinding19(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Fields are assigned in a different order, but each slot index follows the include order;
        // for example, the fee line is slot 9 and its divider is slot 10.
        this.tidLine = (TextValueBinding) bindings[1];
        this.setContainedBinding(this.tidLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feeDivider = (IntegerValueBinding) bindings[10];
        this.setContainedBinding(this.feeDivider);
        this.tidDivider = (IntegerValueBinding) bindings[2];
        this.setContainedBinding(this.tidDivider);
        this.policyNoLine = (TextValueBinding) bindings[3];
        this.setContainedBinding(this.policyNoLine);
        this.policyNoDivider = (IntegerValueBinding) bindings[4];
        this.setContainedBinding(this.policyNoDivider);
        this.nameLine = (TextValueBinding) bindings[5];
        this.setContainedBinding(this.nameLine);
        this.nameDivider = (IntegerValueBinding) bindings[6];
        this.setContainedBinding(this.nameDivider);
        this.amountLine = (TextValueBinding) bindings[7];
        this.setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[8];
        this.setContainedBinding(this.amountDivider);
        this.feeLine = (TextValueBinding) bindings[9];
        this.setContainedBinding(this.feeLine);

        setRootTag(root);
        invalidateAll();
    }

    // endregion

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        return false;
    }

    // region Override Function

    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        boolean variableSet = true;
        // 49 is the id that setTransaction passes to notifyPropertyChanged; any other id returns
        // false.
        if (49 == variableId) {
            setTransaction((Transaction) data);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        String transIdTransaction = null;
        String policyNoTransaction = null;
        String nameTransaction = null;
        String amountTransactionJavaLangStringXUsdAmountTransaction = null;
        String amountTransactionJavaLangStringXKhrAmountTransaction = null;
        String feeTransactionJavaLangStringXKhrFeeTransaction = null;
        String feeTransactionJavaLangStringXUsdFeeTransaction = null;
        String transactionFeeFormatString = null;
        String amountTransaction = null;

        boolean transactionCurrencyKHRInt1I2 = false;
        int transactionCurrencyInt = 0;
        String transactionFeeFormatString1 = null;
        String amountTransactionAmountFormatString1 = null;


        // Bit 1 is the transaction and bit 2 is invalidate all, and mask 3 covers both. Bits 4 to
        // 32 exist only in this local copy and select the currency format for this pass.
        if ((dirtyFlags & 3) != 0) {

            // A null transaction leaves the currency at 0, which takes the USD branch, and leaves
            // every value null.
            if (transaction != null) {
                transIdTransaction = transaction.getTransId();
                policyNoTransaction = transaction.getPaymentCode();
                transactionCurrencyInt = transaction.getCurrency();
                nameTransaction = transaction.getCustomerName();
            }


            // Currency 1 sets bits 8 and 32, so both the amount and the fee use R.string.x_khr.
            // Any other value, such as 0 or 2, sets bits 4 and 16 and uses R.string.x_usd.
            transactionCurrencyKHRInt1I2 = transactionCurrencyInt == 1;
            if ((dirtyFlags & 3) != 0) {
                if (transactionCurrencyKHRInt1I2) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                }
            }

        }
        // Both strings in this block are built from getFeeFormatNumber. Bit 16 picks the USD
        // format and bit 32 the KHR one.
        if ((dirtyFlags & 48) != 0) {

            if (transaction != null) {
                transactionFeeFormatString = transaction.getFeeFormatNumber();
            }
            if ((dirtyFlags & 16) != 0) {
                amountTransactionJavaLangStringXUsdAmountTransaction = getRoot().getResources().getString(R.string.x_usd, transactionFeeFormatString);
            }

            if ((dirtyFlags & 32) != 0) {
                amountTransactionJavaLangStringXKhrAmountTransaction = getRoot().getResources().getString(R.string.x_khr, transactionFeeFormatString);
            }

        }
        // Both strings in this block are built from getAmountFormatNumber. Bit 4 gives the USD
        // text and bit 8 the KHR text.
        if ((dirtyFlags & 12) != 0) {

            if (transaction != null) {
                amountTransaction = transaction.getAmountFormatNumber();
            }

            if ((dirtyFlags & 4) != 0) {
                feeTransactionJavaLangStringXKhrFeeTransaction = getRoot().getResources().getString(R.string.x_usd, amountTransaction);
            }

            if ((dirtyFlags & 8) != 0) {
                feeTransactionJavaLangStringXUsdFeeTransaction = getRoot().getResources().getString(R.string.x_khr, amountTransaction);
            }

        }

        // Picks the text built in this currency's branch, while the other branch's variable stays
        // null. For example, with currency 1 and a fee string of "1,000", the fee line gets
        // R.string.x_khr formatted with "1,000".
        if ((dirtyFlags & 3) != 0) {

            if (!transactionCurrencyKHRInt1I2) {
                amountTransactionJavaLangStringXKhrAmountTransaction = amountTransactionJavaLangStringXUsdAmountTransaction;
            }
            transactionFeeFormatString1 = amountTransactionJavaLangStringXKhrAmountTransaction;
            if (transactionCurrencyKHRInt1I2) {
                amountTransactionAmountFormatString1 = feeTransactionJavaLangStringXUsdFeeTransaction;
            } else {
                amountTransactionAmountFormatString1 = feeTransactionJavaLangStringXKhrFeeTransaction;
            }
        }
        // Labels are set only on a full invalidate; setTransaction alone leaves them unchanged.
        if ((dirtyFlags & 2) != 0) {
            String tidTidString = getRoot().getResources().getString(R.string.tid);
            String policyNoApplicationPolicyNoString = getRoot().getResources().getString(R.string.application_policy_no);
            String nameNameString = getRoot().getResources().getString(R.string.name);
            String amountAmountGCLifeString = getRoot().getResources().getString(R.string.amount_gc_life);
            String feeFeeString = getRoot().getResources().getString(R.string.fee);
            this.tidLine.setFirstText(tidTidString);
            this.policyNoLine.setFirstText(policyNoApplicationPolicyNoString);
            this.nameLine.setFirstText(nameNameString);
            this.amountLine.setFirstText(amountAmountGCLifeString);
            this.feeLine.setFirstText(feeFeeString);
        }
        // All five values are pushed together whenever the transaction is new or a full invalidate
        // is pending.
        if ((dirtyFlags & 3) != 0) {
            this.tidLine.setSecondText(transIdTransaction);
            this.policyNoLine.setSecondText(policyNoTransaction);
            this.nameLine.setSecondText(nameTransaction);
            this.amountLine.setSecondText(amountTransactionAmountFormatString1);
            this.feeLine.setSecondText(transactionFeeFormatString1);
        }
        // Children run their pending updates after receiving the new texts, so those texts show in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.tidLine);
        ViewDataBinding.executeBindingsOn(this.tidDivider);
        ViewDataBinding.executeBindingsOn(this.policyNoLine);
        ViewDataBinding.executeBindingsOn(this.policyNoDivider);
        ViewDataBinding.executeBindingsOn(this.nameLine);
        ViewDataBinding.executeBindingsOn(this.nameDivider);
        ViewDataBinding.executeBindingsOn(this.amountLine);
        ViewDataBinding.executeBindingsOn(this.amountDivider);
        ViewDataBinding.executeBindingsOn(this.feeLine);
        ViewDataBinding.executeBindingsOn(this.feeDivider);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included line or divider also counts as pending for this binding.
        if (tidLine.hasPendingBindings()) {
            return true;
        }
        if (tidDivider.hasPendingBindings()) {
            return true;
        }
        if (policyNoLine.hasPendingBindings()) {
            return true;
        }
        if (policyNoDivider.hasPendingBindings()) {
            return true;
        }
        if (nameLine.hasPendingBindings()) {
            return true;
        }
        if (nameDivider.hasPendingBindings()) {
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed in. Bit 2 makes the next pass set the labels
            // and, because it is inside mask 3, every value too.
            this.dirtyFlags = 2;
        }

        this.tidLine.invalidateAll();
        this.tidDivider.invalidateAll();
        this.policyNoLine.invalidateAll();
        this.policyNoDivider.invalidateAll();
        this.nameLine.invalidateAll();
        this.nameDivider.invalidateAll();
        this.amountLine.invalidateAll();
        this.amountDivider.invalidateAll();
        this.feeLine.invalidateAll();
        this.feeDivider.invalidateAll();
        requestRebind();
    }

    // endregion

    // region Custom Function

    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            // Bit 1 is enough to recompute every value, but not the labels.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    // endregion

}
