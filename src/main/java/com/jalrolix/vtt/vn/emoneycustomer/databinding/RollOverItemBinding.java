/*
 * Puts a roll-over type's name into the row's text view. setItem stores the item and raises bit
 * 0x2, and invalidateAll sets 0x1. executeBindings clears the flags under the lock; when either
 * bit was set, it writes item.nameText(), or null when no item is set. setVariable accepts no id,
 * so the item can only arrive through setItem.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_roll_over_type: a row of the roll-over picker shows its item's name (the adapter takes
 * the row's tap).
 */
public class RollOverItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private com.jalrolix.vtt.vn.emoneycustomer.data.model.RollOverType mItem;

    public RollOverItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RollOverItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x1 and so drops a pending 0x2. The 0x3 mask in executeBindings still
            // catches 0x1.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item gives null text, which TextViewBindingAdapter applies to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mItem == null ? null : mItem.nameText());
        }
    }

    public void setItem(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.RollOverType item) {
        // The field is set before the bit so the scheduled pass reads the new item.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
