/*
 * Wraps one included recent-transaction row in a LinearLayout and forwards a handler and a
 * Transaction to it. Setting either value records a dirty bit and requests a rebind.
 * executeBindings passes only the changed values down to the child and runs the child's bindings
 * in the same pass. The handler is also watched in observable slot 0, so a whole-object change it
 * reports forwards it again.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class RecentTransactionBindingImpl extends RecentTransactionBinding2  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root; index 1 holds the binding of the single included layout.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_recent_transaction_topup"},
            new int[] {1},
            new int[] { R.layout.layout_recent_transaction_topup});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemRecentTransactionBinding7 mboundView01;

    public RecentTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecentTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by setHandler.
        super(bindingComponent, root, 1
            );
        this.mboundView01 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemRecentTransactionBinding7) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks of executeBindings, 0x5 and 0x6, so the next pass
                // forwards both values. The child is invalidated too because it keeps its own
                // flags.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both casts are unchecked; any other id returns false.
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler) variable);
        }
        else if (49 == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler Handler) {
        // Registering before storing moves the change listener from the old handler to the new
        // one.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler Handler, int fieldId) {
        // Only field id 0, a whole-object change, marks the handler dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler handler = mHandler;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction = mTransaction;

        // Example: after only setTransaction, dirtyFlags is 0x2. Then 0x2 & 0x5 is 0, so the
        // handler is not forwarded again, while 0x2 & 0x6 is non-zero, so the transaction is.
        if ((dirtyFlags & 0x5L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.databinding.RecentTransactionBindingImpl.this.mboundView01.setHandler(handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.databinding.RecentTransactionBindingImpl.this.mboundView01.setTransaction(transaction);
        }
        // Runs after both setters so the child's new values reach its views before this pass ends.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): transaction
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
