/*
 * Binds a layout whose root is a RecyclerView to the adapter exposed by a fragment. setFragment
 * records the fragment, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it passes
 * fragment.getAdapter() to RecyclerBindingAdapters.setAdapter, or null when no fragment is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class LocalBankTransactionBinding5 extends LocalBankTransactionFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups: the single bound view is the root, found
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LocalBankTransactionBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: bindings[0] is both the root and the RecyclerView the superclass stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LocalBankTransactionBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Clears the binding tag used to locate the view; setRootTag then records this binding on
        // the same view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 0x2, so the first pass sets
        // the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a fragment change not yet executed, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.transaction.LocalBankTransactionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.transaction.LocalBankTransactionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the adapter from this fragment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.transaction.LocalBankTransactionFragment fragment = mFragment;
        com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter<com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.transaction.LocalBankTransactionFragment> fragmentAdapter = null;

        // 0x3 covers fragment (0x1) and invalidate all (0x2); for example, after only setFragment,
        // 0x1 & 0x3 = 0x1 and the adapter is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a fragment, fragmentAdapter stays null and null is passed to the
                // RecyclerView.
                if (fragment != null) {
                    // read fragment.adapter
                    fragmentAdapter = fragment.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.recyclerView, fragmentAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: fragment
        0x2L: invalidate all
    */
}
