package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_eshop, the row of FoodAdapter / EntertainmentAdapter: the adapter gives it the
 * row's Eshop and the EShopFragment (the variables of EshopFragmentBinding); a tap on the row goes through
 * ClickListener id 1 to fragment.onClickItem(eshop). The row shows the item's title (binding_1), discount
 * (binding_2) and time (binding_3).
 */
public class EshopItemBinding2 extends EshopFragmentBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView discountText;
    @NonNull
    private final android.widget.TextView timeText;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public EshopItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EshopItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.discountText = (android.widget.TextView) bindings[2];
        this.discountText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.EShopFragment) variable);
        }
        else if (49 == variableId) {
            setEshop((com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.Eshop) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.EShopFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setEshop(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.Eshop Eshop) {
        this.mEshop = Eshop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.Eshop eshop = mEshop;
        // 0x6: a new eshop or a full refresh
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, eshop != null ? eshop.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, eshop != null ? eshop.getDiscount() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, eshop != null ? eshop.getTime() : null);
        }
        // The listener is attached on a full refresh; it reads the fragment and the eshop when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.mboundView0, mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.EShopFragment fragment = mFragment;
        com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.Eshop eshop = mEshop;
        // A tap before the fragment is set does nothing.
        if ((fragment) != (null)) {
            fragment.onClickItem(eshop);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): eshop
        flag 2 (0x4L): null
    flag mapping end*/

    private long mDirtyFlags = 0xffffffffffffffffL;
}
