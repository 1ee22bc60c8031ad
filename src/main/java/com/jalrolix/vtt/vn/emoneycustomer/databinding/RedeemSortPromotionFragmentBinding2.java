/*
 * Shows the promotion fragment's adapter in the filter sheet's list, using the recyclerView and
 * fragment fields of RedeemSortPromotionBinding2. setFragment, or setVariable with id 25, stores
 * the fragment and raises bit 0x1; invalidateAll sets 0x2. executeBindings takes the flags and
 * clears them under the lock. When either bit was set, it passes the fragment's adapter to
 * RecyclerBindingAdapters.setAdapter. The title view only has its tag cleared.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortPromotionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

/**
 * Binding for layout dialog_redeem_promotion_filter: the sheet's list (binding_1) and its title (binding_2). The list
 * shows the fragment's adapter.
 */
public class RedeemSortPromotionFragmentBinding2 extends RedeemSortPromotionBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;

    public RedeemSortPromotionFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the list and 2 the title, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RedeemSortPromotionFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate the list and the title.
        this.recyclerView.setTag(null);
        ((TextView) bindings[2]).setTag(null);
        setRootTag(root);
        // Turns the all-ones start value into the single invalidate bit and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending 0x1, which is harmless because 0x2 is inside the 0x3
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 25, the fragment, is handled. Every other id returns false.
        if (25 == variableId) {
            setFragment((RedeemSortPromotionFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable RedeemSortPromotionFragment fragment) {
        // The field is written before the dirty bit is raised. The lock guards only mDirtyFlags.
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass raises a
            // new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedeemSortPromotionFragment fragment = this.fragment;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null fragment yields a null adapter for the list.
            RecyclerBindingAdapters.setAdapter(this.recyclerView, fragment != null ? fragment.getAdapter() : null);
        }
    }

    // flags: 0x1 fragment, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
