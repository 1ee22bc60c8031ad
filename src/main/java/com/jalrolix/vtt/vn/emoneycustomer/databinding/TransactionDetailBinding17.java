/*
 * Fills a transaction-detail layout of six included label/value lines, each followed by a divider,
 * from a Transaction. The transaction is a plain variable with no observable fields, so values
 * refresh only when setTransaction is called again or everything is invalidated. executeBindings
 * sets fixed labels on a full rebind and builds the value texts from the transaction, using KHR or
 * USD wording chosen by its currency. It then runs all twelve child bindings in layout order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public class TransactionDetailBinding17 extends TransactionItemBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: the root is slot 0 and its twelve includes fill slots 1 to 12. They
        // alternate info line and divider, so odd slots are TextValueBinding and even ones
        // IntegerValueBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
                new int[]{com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line});
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private final TextValueBinding supplierInfo;
    private final IntegerValueBinding discountDivider;
    private final TextValueBinding contentInfo;
    private final IntegerValueBinding contentDivider;
    // 0x1: transaction, 0x2: invalidate all, 0x4-0x20: USD/KHR amount and fee texts
    private long mDirtyFlags = -1L;
    private final IntegerValueBinding supplierDivider;
    private final TextValueBinding phoneAccountInfo;
    private final IntegerValueBinding phoneAccountDivider;
    private final TextValueBinding amountInfo;
    private final IntegerValueBinding amountDivider;
    private final TextValueBinding feeInfo;
    private final IntegerValueBinding feeDivider;
    private final TextValueBinding discountInfo;

    public TransactionDetailBinding17(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TransactionDetailBinding17(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields, so nothing inside the transaction is watched and
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.supplierInfo = (TextValueBinding) bindings[1];
        // Each include is registered as a child binding. Children are invalidated, checked and
        // executed from the matching methods below.
        setContainedBinding(this.supplierInfo);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountDivider = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.discountDivider);
        this.contentInfo = (TextValueBinding) bindings[11];
        setContainedBinding(this.contentInfo);
        this.contentDivider = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.contentDivider);
        this.supplierDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.supplierDivider);
        this.phoneAccountInfo = (TextValueBinding) bindings[3];
        setContainedBinding(this.phoneAccountInfo);
        this.phoneAccountDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.phoneAccountDivider);
        this.amountInfo = (TextValueBinding) bindings[5];
        setContainedBinding(this.amountInfo);
        this.amountDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.amountDivider);
        this.feeInfo = (TextValueBinding) bindings[7];
        setContainedBinding(this.feeInfo);
        this.feeDivider = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.feeDivider);
        this.discountInfo = (TextValueBinding) bindings[9];
        setContainedBinding(this.discountInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 49 is the transaction variable id, the same one setTransaction notifies.
        if (49 == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction) {
        // There is no updateRegistration here. Later changes to the same Transaction object reach
        // the views only when setTransaction is called again.
        this.mTransaction = Transaction;
        synchronized (this) {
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
        Transaction transaction = this.mTransaction;
        // currency 1 is shown in KHR, any other in USD
        boolean isKhr = false;
        String discountText = null;
        String phoneAccountNumber = null;
        String serviceName = null;
        String feeUsd = null;
        String feeKhr = null;
        String amountKhr = null;
        String amountUsd = null;
        String amountText = null;
        String feeText = null;

        // 0x3 means the transaction was replaced or everything was invalidated. A null transaction
        // leaves currency 0 and every string null, which takes the USD path with null format
        // arguments.
        if ((dirtyFlags & 0x3L) != 0) {
            int currency = 0;
            String discount = null;
            if (transaction != null) {
                currency = transaction.getCurrency();
                phoneAccountNumber = transaction.getPhoneAccountNumber();
                serviceName = transaction.getServiceName();
                discount = transaction.getDiscount();
            }
            isKhr = currency == 1;
            // The discount is passed as the argument to the x_percent format resource, even when
            // it is null.
            discountText = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_percent, discount);
            // Turns the currency choice into the bits the next two blocks read: KHR sets 0x8 and
            // 0x20, anything else sets 0x4 and 0x10. For example, currency 2 gives 0x4 | 0x10, so
            // only the USD amount and fee strings are built and the KHR ones stay null.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isKhr) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // The fee number is read once and formatted only with the currency resource the bits
        // selected.
        if ((dirtyFlags & 0x30L) != 0) {
            String feeFormatNumber = null;
            if (transaction != null) {
                feeFormatNumber = transaction.getFeeFormatNumber();
            }
            if ((dirtyFlags & 0x10L) != 0) {
                feeUsd = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, feeFormatNumber);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                feeKhr = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, feeFormatNumber);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            String amountFormatNumber = null;
            if (transaction != null) {
                amountFormatNumber = transaction.getAmountFormatNumber();
            }
            if ((dirtyFlags & 0x8L) != 0) {
                amountKhr = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_khr, amountFormatNumber);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                amountUsd = getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.x_usd, amountFormatNumber);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The string not built for this currency is null, but it is never picked, because
            // isKhr comes from the same currency that chose the bits.
            amountText = isKhr ? amountKhr : amountUsd;
            feeText = isKhr ? feeKhr : feeUsd;
        }
        // Labels come from fixed resources, so they are set only on a full rebind (0x2), not when
        // just the transaction changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.supplierInfo.setEnabledFlag(true);
            this.supplierInfo.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.supplier));
            this.contentInfo.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.content));
            this.contentInfo.setSecondText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.buy_lottery));
            this.phoneAccountInfo.setEnabledFlag(true);
            this.phoneAccountInfo.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.phone_account_number));
            this.amountInfo.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.amount));
            this.feeInfo.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.fee));
            this.discountInfo.setFirstText(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.discount));
        }
        // The value texts are handed to the child bindings and reach the screen when each child
        // executes below.
        if ((dirtyFlags & 0x3L) != 0) {
            this.supplierInfo.setSecondText(serviceName);
            this.phoneAccountInfo.setSecondText(phoneAccountNumber);
            this.amountInfo.setSecondText(amountText);
            this.feeInfo.setSecondText(feeText);
            this.discountInfo.setSecondText(discountText);
        }
        // Children run in layout order after receiving their texts, so each line binds the new
        // values in this same pass.
        executeBindingsOn(this.supplierInfo);
        executeBindingsOn(this.supplierDivider);
        executeBindingsOn(this.phoneAccountInfo);
        executeBindingsOn(this.phoneAccountDivider);
        executeBindingsOn(this.amountInfo);
        executeBindingsOn(this.amountDivider);
        executeBindingsOn(this.feeInfo);
        executeBindingsOn(this.feeDivider);
        executeBindingsOn(this.discountInfo);
        executeBindingsOn(this.discountDivider);
        executeBindingsOn(this.contentInfo);
        executeBindingsOn(this.contentDivider);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work keeps this binding pending as well.
        if (this.supplierInfo.hasPendingBindings()) {
            return true;
        }
        if (this.supplierDivider.hasPendingBindings()) {
            return true;
        }
        if (this.phoneAccountInfo.hasPendingBindings()) {
            return true;
        }
        if (this.phoneAccountDivider.hasPendingBindings()) {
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
        if (this.contentInfo.hasPendingBindings()) {
            return true;
        }
        if (this.contentDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x2 suffices, because it is inside the 0x3 test, so the transaction
            // values are rebuilt along with the labels.
            mDirtyFlags = 0x2L;
        }
        this.supplierInfo.invalidateAll();
        this.supplierDivider.invalidateAll();
        this.phoneAccountInfo.invalidateAll();
        this.phoneAccountDivider.invalidateAll();
        this.amountInfo.invalidateAll();
        this.amountDivider.invalidateAll();
        this.feeInfo.invalidateAll();
        this.feeDivider.invalidateAll();
        this.discountInfo.invalidateAll();
        this.discountDivider.invalidateAll();
        this.contentInfo.invalidateAll();
        this.contentDivider.invalidateAll();
        requestRebind();
    }
}
