/*
 * Wraps an included layout and forwards one Transaction into that layout's binding. setTransaction
 * stores the value and raises bit 0x2. executeBindings passes the current transaction to the
 * include whenever bit 0x2 or 0x4 is set, then runs the include's own pending bindings in the same
 * pass. invalidateAll and hasPendingBindings cover both this binding and the include.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class RecentTransactionBinding extends TransactionBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 hosts layout_recent_transaction_pincode, whose binding is placed in slot 1;
        // 2 is the slot count also given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_recent_transaction_pincode"}, new int[]{1}, new int[]{R.layout.layout_recent_transaction_pincode});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.RecentTransactionHandlerBinding mIncludedTransaction;

    public RecentTransactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecentTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mIncludedTransaction = (com.jalrolix.vtt.vn.emoneycustomer.databinding.RecentTransactionHandlerBinding) bindings[1];
        // setContainedBinding links the include to this binding, so its rebind requests are routed
        // here.
        setContainedBinding(this.mIncludedTransaction);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so a full refresh reaches its views even when the
        // transaction is unchanged.
        mIncludedTransaction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the include still counts as pending here.
        if (mIncludedTransaction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 25 and 49 return true; any other id returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney.ExchangeMoneyActivity) variable);
        }
        else if (49 == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney.ExchangeMoneyActivity Activity) {
    }

    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction) {
        // Bit 0x2 is inside mask 0x6, so the value reaches the include on the next pass.
        this.transaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        // Take-and-clear under the lock, so a setTransaction during the pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction = this.transaction;

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // A null transaction is forwarded as null.
            this.mIncludedTransaction.setTransaction(transaction);
        }
        // This runs even when no bit in 0x6 is set, so changes made directly on the include are
        // bound during this binding's pass.
        executeBindingsOn(mIncludedTransaction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): transaction
        flag 2 (0x4L): null
    flag mapping end*/
}
