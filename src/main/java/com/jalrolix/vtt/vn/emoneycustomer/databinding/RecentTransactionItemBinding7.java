/*
 * Wraps the included layout_recent_transaction_pincode binding and keeps no state of its own
 * beyond a dirty flag. The handler and transaction go straight into the included binding. Each
 * pass of executeBindings only clears the flag and runs the included binding's pending bindings,
 * so all drawing happens there.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;

/**
 * Binding for layout item_pincode_recent_transaction: the PIN code form's recent row, which includes
 * layout_recent_transaction_pincode and hands it the handler and the transaction (as the top-up row does).
 */
public class RecentTransactionItemBinding7 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0, new String[]{"layout_recent_transaction_pincode"}, new int[]{1},
                new int[]{R.layout.layout_recent_transaction_pincode});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    @NonNull
    private final RecentTransactionHandlerBinding mboundView01;

    public RecentTransactionItemBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings creates the included binding itself and puts it in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecentTransactionItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (RecentTransactionHandlerBinding) bindings[1];
        // Marks the included binding as a child, so executeBindingsOn below runs its bindings from
        // this binding's pass.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child too lets a full rebind reach the row's views.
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
        // Pending work in the child counts as pending here.
        return mboundView01.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 25 and 49 map to handler and transaction, and any other id returns false. A value of
        // the wrong type throws ClassCastException.
        if (25 == variableId) {
            setHandler((ItemRecentTransactionHandler) variable);
        } else if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setHandler(@Nullable ItemRecentTransactionHandler handler) {
        // No flag of this binding is set; the value goes straight to the child binding.
        mboundView01.setHandler(handler);
    }

    public void setTransaction(@Nullable Transaction transaction) {
        mboundView01.setTransaction(transaction);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's bindings, so the forwarded values reach its views in this pass.
        executeBindingsOn(mboundView01);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
