/*
 * Binds a transaction detail screen to one Transaction. The screen is built from sixteen included
 * rows that alternate a label/value line with a divider. setTransaction sets bit 1 and requests a
 * rebind. executeBindings then reads the transaction, chooses KHR or USD text for the amount and
 * fee from its currency, fills each row's value text and staff-row visibility, and runs every
 * child binding. Labels come from string resources and are set only on a full rebind (bit 2),
 * while invalidateAll and hasPendingBindings reach all sixteen child bindings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public class TransactionDetailBinding15 extends TransactionItemBinding5 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Seventeen slots: slot 0 is the root, and the root's includes fill slots 1 to 16 in
        // layout order, with an info line in odd slots and a divider in even slots.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(0,
                new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        VIEW_IDS = null;
    }

    /**
     * Bits: 1 means the transaction changed and 2 means a full rebind. Bits 4/8 (amount USD/KHR),
     * 16/32 and 64/128 (fee USD/KHR) are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    private final TextValueBinding tidInfo;
    private final LinearLayout rootLayout;
    private final IntegerValueBinding amountDivider;
    private final TextValueBinding feeInfo;
    private final IntegerValueBinding feeDivider;
    private final TextValueBinding discountInfo;
    private final IntegerValueBinding discountDivider;
    private final TextValueBinding timeInfo;
    private final IntegerValueBinding timeDivider;
    private final IntegerValueBinding tidDivider;
    private final TextValueBinding accountInfo;
    private final IntegerValueBinding accountDivider;
    private final TextValueBinding staffInfo;
    private final IntegerValueBinding staffDivider;
    private final TextValueBinding customerInfo;
    private final IntegerValueBinding customerDivider;
    private final TextValueBinding amountInfo;

    public TransactionDetailBinding15(DataBindingComponent component, View view) {
        // mapBindings walks the root with INCLUDES to fill the 17 slots.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 17, INCLUDES, VIEW_IDS));
    }

    /**
     * The 0 passed up means no observable fields are registered. The initial all-ones flags hold
     * until invalidateAll sets 2 at the end of construction.
     */
    private TransactionDetailBinding15(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.mDirtyFlags = -1L;
        // Slots are assigned out of field order: tid 1/2, account 3/4, staff 5/6, customer 7/8,
        // amount 9/10, fee 11/12, discount 13/14, time 15/16. setContainedBinding attaches each
        // row's binding as a child of this one.
        this.tidInfo = (TextValueBinding) bindings[1];
        setContainedBinding(this.tidInfo);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.amountDivider);
        this.feeInfo = (TextValueBinding) bindings[11];
        setContainedBinding(this.feeInfo);
        this.feeDivider = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.feeDivider);
        this.discountInfo = (TextValueBinding) bindings[13];
        setContainedBinding(this.discountInfo);
        this.discountDivider = (IntegerValueBinding) bindings[14];
        setContainedBinding(this.discountDivider);
        this.timeInfo = (TextValueBinding) bindings[15];
        setContainedBinding(this.timeInfo);
        this.timeDivider = (IntegerValueBinding) bindings[16];
        setContainedBinding(this.timeDivider);
        this.tidDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.tidDivider);
        this.accountInfo = (TextValueBinding) bindings[3];
        setContainedBinding(this.accountInfo);
        this.accountDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.accountDivider);
        this.staffInfo = (TextValueBinding) bindings[5];
        setContainedBinding(this.staffInfo);
        this.staffDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.staffDivider);
        this.customerInfo = (TextValueBinding) bindings[7];
        setContainedBinding(this.customerInfo);
        this.customerDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.customerDivider);
        this.amountInfo = (TextValueBinding) bindings[9];
        setContainedBinding(this.amountInfo);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 49 (the transaction) is accepted; any other id returns false.
        if (49 != variableId) {
            variableSet = false;
        } else {
            setTransaction((Transaction) value);
        }
        return variableSet;
    }

    @Override
    public void setTransaction(Transaction transaction) {
        // A null transaction is stored as given, and executeBindings then binds every value to
        // null, or to the x_percent text for discount, and hides the staff rows.
        this.transaction = transaction;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean isKhr;
        boolean isSingleBill;
        String tidSecondText;
        String discountSecondText;
        String timeSecondText;
        String accountSecondText;
        String staffNameSecondText;
        String customerSecondText;
        // The bits are read and cleared under the lock, so a setTransaction during the pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        // Bit 1 or 2 pulls every value from the transaction. A null transaction gives defaults
        // instead: currency 0, not a single bill and null strings.
        if ((dirtyFlags & 3) != 0) {
            int currency;
            String disCount;
            if (transaction != null) {
                staffNameSecondText = transaction.getStaffName();
                currency = transaction.getCurrency();
                accountSecondText = transaction.getSenderMsisdn();
                timeSecondText = transaction.getTransDate();
                tidSecondText = transaction.getTransId();
                disCount = transaction.getDisCount();
                isSingleBill = transaction.isSingleBill();
                customerSecondText = transaction.getCustomerName();
            } else {
                currency = 0;
                isSingleBill = false;
                accountSecondText = null;
                staffNameSecondText = null;
                timeSecondText = null;
                tidSecondText = null;
                disCount = null;
                customerSecondText = null;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isSingleBill ? 32L : 16L;
            }
            // Currency 1 selects KHR. Any other value, including the null-transaction default of
            // 0, selects USD.
            isKhr = currency == 1;
            // The discount is always passed through x_percent here, even when it is null.
            discountSecondText = getRoot().getResources().getString(R.string.x_percent, new Object[]{disCount});
            // bits 8/128 request the KHR texts, bits 4/64 the USD texts
            if ((dirtyFlags & 3) != 0) {
                if (isKhr) {
                    dirtyFlags |= 8 | 128;
                } else {
                    dirtyFlags |= 4 | 64;
                }
            }
        } else {
            isKhr = false;
            isSingleBill = false;
            discountSecondText = null;
            accountSecondText = null;
            staffNameSecondText = null;
            timeSecondText = null;
            tidSecondText = null;
            customerSecondText = null;
        }
        String amountUsdText;
        String amountKhrText;
        // Only the currency chosen above is formatted. For example, currency 1 with an amount of
        // "250" sets bit 8, so x_khr is formatted with "250" and amountUsdText stays null.
        if ((dirtyFlags & 12) != 0) {
            // A null transaction passes a null amount into the format arguments.
            String transAmount = transaction != null ? transaction.getTransAmount() : null;
            amountUsdText = (dirtyFlags & 4) != 0 ? getRoot().getResources().getString(R.string.x_usd, new Object[]{transAmount}) : null;
            amountKhrText = (dirtyFlags & 8) != 0 ? getRoot().getResources().getString(R.string.x_khr, new Object[]{transAmount}) : null;
        } else {
            amountUsdText = null;
            amountKhrText = null;
        }
        String feeKhrText;
        String feeSecondText;
        // The fee follows the same choice: bit 128 formats x_khr and bit 64 formats x_usd.
        if ((dirtyFlags & 192) != 0) {
            String transFee = transaction != null ? transaction.getTransfee() : null;
            feeKhrText = (dirtyFlags & 128) != 0 ? getRoot().getResources().getString(R.string.x_khr, new Object[]{transFee}) : null;
            feeSecondText = (dirtyFlags & 64) != 0 ? getRoot().getResources().getString(R.string.x_usd, new Object[]{transFee}) : null;
        } else {
            feeSecondText = null;
            feeKhrText = null;
        }
        String amountSecondText;
        // In the USD case feeSecondText already holds the USD text, so it is replaced only for
        // KHR.
        if ((dirtyFlags & 3) != 0) {
            amountSecondText = isKhr ? amountKhrText : amountUsdText;
            if (isKhr) {
                feeSecondText = feeKhrText;
            }
        } else {
            feeSecondText = null;
            amountSecondText = null;
        }
        // Labels are static resources, set only on a full rebind. Only the tid, account and staff
        // rows get setEnabledFlag(true).
        if ((2 & dirtyFlags) != 0) {
            this.tidInfo.setEnabledFlag(true);
            this.tidInfo.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.feeInfo.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.discountInfo.setFirstText(getRoot().getResources().getString(R.string.discount));
            this.timeInfo.setFirstText(getRoot().getResources().getString(R.string.time));
            this.accountInfo.setEnabledFlag(true);
            this.accountInfo.setFirstText(getRoot().getResources().getString(R.string.metfone_bill_invoice_payment_account));
            this.staffInfo.setEnabledFlag(true);
            this.staffInfo.setFirstText(getRoot().getResources().getString(R.string.staff_name));
            this.customerInfo.setFirstText(getRoot().getResources().getString(R.string.customer_name_2));
            this.amountInfo.setFirstText(getRoot().getResources().getString(R.string.amount));
        }
        if ((dirtyFlags & 3) != 0) {
            this.tidInfo.setSecondText(tidSecondText);
            this.feeInfo.setSecondText(feeSecondText);
            this.discountInfo.setSecondText(discountSecondText);
            this.timeInfo.setSecondText(timeSecondText);
            this.accountInfo.setSecondText(accountSecondText);
            // The staff row and its divider show only for a single bill; the other rows keep their
            // visibility.
            this.staffInfo.getRoot().setVisibility(isSingleBill ? View.VISIBLE : View.GONE);
            this.staffInfo.setSecondText(staffNameSecondText);
            this.staffDivider.getRoot().setVisibility(isSingleBill ? View.VISIBLE : View.GONE);
            this.customerInfo.setSecondText(customerSecondText);
            this.amountInfo.setSecondText(amountSecondText);
        }
        // Each child runs its pending bindings now, after its values were set above, so the whole
        // screen updates in one pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.tidInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.tidDivider);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.accountInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.accountDivider);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.staffInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.staffDivider);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.customerInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.customerDivider);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.amountInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.amountDivider);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.feeInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.feeDivider);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.discountInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.discountDivider);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.timeInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.timeDivider);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the sixteen children has pending work, stopping
        // at the first one found.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.tidInfo.hasPendingBindings()) {
            return true;
        }
        if (this.tidDivider.hasPendingBindings()) {
            return true;
        }
        if (this.accountInfo.hasPendingBindings()) {
            return true;
        }
        if (this.accountDivider.hasPendingBindings()) {
            return true;
        }
        if (this.staffInfo.hasPendingBindings()) {
            return true;
        }
        if (this.staffDivider.hasPendingBindings()) {
            return true;
        }
        if (this.customerInfo.hasPendingBindings()) {
            return true;
        }
        if (this.customerDivider.hasPendingBindings()) {
            return true;
        }
        if (this.amountInfo.hasPendingBindings()) {
            return true;
        }
        if (this.amountDivider.hasPendingBindings()) {
            return true;
        }
        if (this.feeInfo.hasPendingBindings()) {
            return true;
        }
        if (this.feeDivider.hasPendingBindings()) {
            return true;
        }
        if (this.discountInfo.hasPendingBindings()) {
            return true;
        }
        if (this.discountDivider.hasPendingBindings()) {
            return true;
        }
        if (this.timeInfo.hasPendingBindings()) {
            return true;
        }
        if (this.timeDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the pending bits with 2, which passes both the label mask and the value mask
        // (3). It then invalidates every child so each row redraws.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.tidInfo.invalidateAll();
        this.tidDivider.invalidateAll();
        this.accountInfo.invalidateAll();
        this.accountDivider.invalidateAll();
        this.staffInfo.invalidateAll();
        this.staffDivider.invalidateAll();
        this.customerInfo.invalidateAll();
        this.customerDivider.invalidateAll();
        this.amountInfo.invalidateAll();
        this.amountDivider.invalidateAll();
        this.feeInfo.invalidateAll();
        this.feeDivider.invalidateAll();
        this.discountInfo.invalidateAll();
        this.discountDivider.invalidateAll();
        this.timeInfo.invalidateAll();
        this.timeDivider.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
