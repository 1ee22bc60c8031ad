/*
 * Binds the recent-transactions layout: a root FrameLayout and a RecyclerView that shows the
 * adapter held by a SavingAccountRecentTransactionFragment. setFragment records bit 0x1 and
 * requests a rebind. executeBindings then asks the fragment for its RecentTransactionsAdapter and
 * installs it through RecyclerBindingAdapters. No observables are tracked, so a different adapter
 * reaches the list only when the fragment is set again or invalidateAll runs.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.RecentTransactionsAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.SavingAccountRecentTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

public class SavingAccountRecentTransactionBinding2 extends SavingAccountRecentTransactionBinding {
    /**
     * Both tables are null because the layout has no includes and no id-only views; both slots
     * come from tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout mboundView0;
    // Bit 0x1: fragment changed, bit 0x2: full rebind requested.
    private long mDirtyFlags = -1L;

    public SavingAccountRecentTransactionBinding2(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 is the root FrameLayout, and 1 is the RecyclerView passed to the superclass
        // as list.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    private SavingAccountRecentTransactionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((SavingAccountRecentTransactionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(SavingAccountRecentTransactionFragment fragment) {
        // The field is stored before the bit is set, because executeBindings reads this.fragment
        // rather than a parameter.
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavingAccountRecentTransactionFragment fragment = this.fragment;
        RecentTransactionsAdapter adapter = null;

        // 0x3 fires on a fragment change or a full rebind. Example: invalidateAll with no fragment
        // set leaves flags at 0x2, the getter is skipped, and null is handed to setAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                adapter = fragment.getRecentTransactionsAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerBindingAdapters.setAdapter(this.list, adapter);
        }
    }
}
