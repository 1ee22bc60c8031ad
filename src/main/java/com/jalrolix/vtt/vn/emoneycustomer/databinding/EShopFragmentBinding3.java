/*
 * Binds an e-shop fragment's two adapters to the two RecyclerViews in this layout.
 * setEShopFragment stores the fragment and sets bit 0x1, and invalidateAll sets bit 0x2. Either
 * one causes the next executeBindings to fetch the entertainment and food adapters from the
 * fragment and install them through RecyclerBindingAdapters.setAdapter. No observable fields are
 * registered, so adapter changes inside the fragment are not picked up until one of these two
 * setters runs again.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.EShopFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.adapter.EntertainmentAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.adapter.FoodAdapter;

public class EShopFragmentBinding3 extends EShopFragmentBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 4 and 5. Slots 0–3 are the tagged views
        // handed to the superclass.
        sViewsWithIds.put(R.id.scrollContentView, 4);
        sViewsWithIds.put(R.id.insuranceLayout, 5);
    }

    private long mDirtyFlags = -1L;

    public EShopFragmentBinding3(DataBindingComponent bindingComponent, View root) {
        // Six slots in total, matching the indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 25 (the fragment) is accepted; any other id returns false.
        if (25 == variableId) {
            this.setEShopFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.EShopFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEShopFragment(@Nullable EShopFragment eShopFragment) {
        this.fragment = eShopFragment;
        synchronized (this) {
            // Bit 0x1 marks a new fragment. It is part of the 0x3 mask checked in executeBindings.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EShopFragment eShopFragment = this.fragment;
        EntertainmentAdapter localHotDealAdapter = null;
        FoodAdapter localEShopAdapter = null;
        // 0x3 covers a new fragment (0x1) or a full invalidation (0x2). With a null fragment both
        // locals stay null.
        if ((dirtyFlags & 0x3L) != 0L && eShopFragment != null) {
            localHotDealAdapter = eShopFragment.getEntertainmentAdapter();
            localEShopAdapter = eShopFragment.getFoodAdapter();
        }

        // Runs even when the fragment is null, so null is passed for both lists in that case.
        if ((dirtyFlags & 0x3L) != 0L) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.productList, localHotDealAdapter);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.shopList, localEShopAdapter);
        }

    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-invalidation bit, so the next pass re-installs both
            // adapters.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable slots are registered, so no field change can arrive here.
        return false;
    }

    private EShopFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 5 is the LinearLayout, 0 the SwipeRefreshLayout root, 1 the empty
        // container, 3 productList, 2 shopList and 4 the scroll view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (SwipeRefreshLayout) bindings[0], (FrameLayout) bindings[1], (RecyclerView) bindings[3], (RecyclerView) bindings[2], (NestedScrollView) bindings[4]);
        this.swipeRefresh.setTag(null);
        this.emptyContainer.setTag(null);
        this.productList.setTag(null);
        this.shopList.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
