/*
 * Binds the transaction list screen: the root RecyclerView gets the adapter returned by the
 * fragment's getAdapter, set through RecyclerBindingAdapters.setAdapter. setFragment marks bit 1
 * and invalidateAll marks bit 2, and executeBindings reads the adapter again whenever either bit
 * is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.transaction.VietnamTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter;

public class VietnamTransactionBinding extends FragmentVietnamTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id-only views: the RecyclerView is the root and fills slot 0 of a one-slot
        // array.
        sViewsWithIds = null;
    }

    private long mDirtyFlags;

    public VietnamTransactionBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private VietnamTransactionBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The root itself is the RecyclerView handed to the parent.
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.mDirtyFlags = -1;
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 25, the fragment, is accepted; any other id returns false.
        if (25 == variableId) {
            this.setFragment((VietnamTransactionFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable final VietnamTransactionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final VietnamTransactionFragment mFragment = this.mFragment;
        TransactionListAdapter<VietnamTransactionFragment> mFragmentGetAdapter = null;
        // Mask 0x3 takes bit 1 (new fragment) or bit 2 (full rebind). The adapter is fetched once
        // per such pass, so a different adapter from getAdapter shows up only after setFragment or
        // invalidateAll. A null fragment leaves the adapter null, and the null is still passed on.
        if ((0x3L & dirtyFlags) != 0x0L && mFragment != null) {
            mFragmentGetAdapter = mFragment.getAdapter();
        }
        if ((0x3L & dirtyFlags) != 0x0L) {
            RecyclerBindingAdapters.setAdapter(this.recyclerView, mFragmentGetAdapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 schedules a pass that sets the adapter, even if no fragment has been set
            // yet.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}
