/*
 * Puts the adapter supplied by a ProviderTransactionFragment into a RecyclerView that is the whole
 * layout. The fragment arrives as variable 25, either through setVariable or through
 * setProviderTransactionFragment. Setting it marks bit 0x1, requestRebind schedules
 * executeBindings, and executeBindings reads getAdapter() and passes it on.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.transaction.ProviderTransactionFragment;

public class ProviderTransactionBinding extends ProviderTransactionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed because the only view, the root RecyclerView, fills slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ProviderTransactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ProviderTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        // transactionList is the base class field set by the constructor call above; its tag is
        // cleared once mapBindings has placed it.
        this.transactionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means a full rebind and 0x1 a new fragment; executeBindings handles both through
            // the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setProviderTransactionFragment((ProviderTransactionFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProviderTransactionFragment(@Nullable ProviderTransactionFragment vm) {
        // The fragment is stored in the base class field before the flag is raised, so the coming
        // pass reads this fragment.
        this.fragment = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter<com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.transaction.ProviderTransactionFragment> vmGetAdapter = null;

        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.transaction.ProviderTransactionFragment vm = fragment;

        // Example: the first pass after the constructor has flags 0x2, and a later setter call
        // gives 0x1; both pass 0x3. With no fragment set, the adapter handed to
        // RecyclerBindingAdapters.setAdapter is null.
        if ((dirtyFlags & 0x3L) != 0) {


            // read vm.getAdapter()
            vmGetAdapter = ((vm != null) ? vm.getAdapter() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.transactionList, vmGetAdapter);
        }
    }
}
