/*
 * Attaches a ChooseBankExchangeDataFragment's adapter to the one RecyclerView inside a
 * LinearLayout root. The fragment comes in through setFragment or setVariable, which marks it
 * dirty and requests a rebind. A single long of dirty bits, guarded by this object's lock, records
 * what changed between passes. executeBindings snapshots and clears those bits, so several
 * setFragment calls before a pass cost one adapter assignment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class AcledaExchangeDataBinding extends ChooseBankExchangeDataBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags: 0x1 fragment, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public AcledaExchangeDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the root layout and index 1 the RecyclerView, with no
        // includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AcledaExchangeDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: the fragment is stored but not watched, so a new adapter
        // on the same fragment shows only after setFragment or invalidateAll runs again.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags mapBindings used to find the bound views are cleared once the views are in
        // hand.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.choosebank.ChooseBankExchangeDataFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.choosebank.ChooseBankExchangeDataFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localfields
        com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.choosebank.ChooseBankExchangeDataFragment fragment = this.fragment;
        com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.adapter.ChooseBankAdapter fragmentAdapter = null;

        // 0x3 covers both a new fragment and invalidate-all; with a null fragment the adapter
        // passed on stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (fragment != null) {
                // read fragment.adapter
                fragmentAdapter = fragment.getAdapter();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.recyclerView, fragmentAdapter);
        }
    }
}
