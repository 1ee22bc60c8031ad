/*
 * Binds a layout made of a root LinearLayout and an id-mapped RecyclerView, with no binding
 * expressions. The fragment variable is accepted but discarded. executeBindings therefore has
 * nothing to update and only clears the flags, so hasPendingBindings reports true only between
 * invalidateAll and the next pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftHistoryPagerFragment;

public class GiftHistoryPagerBinding2 extends GiftHistoryPagerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public GiftHistoryPagerBinding2(DataBindingComponent bindingComponent, View view) {
        // Two slots: index 0 is the root, and index 1 is the RecyclerView located through
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    private GiftHistoryPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Returns true for id 25 even though setFragment keeps nothing, so callers treat the
        // variable as handled.
        if (25 == variableId) {
            setFragment((GiftHistoryPagerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // No expression in this layout reads the fragment, so nothing is stored.
    @Override
    public void setFragment(GiftHistoryPagerFragment fragment) {
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; without it hasPendingBindings would stay true
            // forever.
            mDirtyFlags = 0;
        }
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
}
