/*
 * Sets the visibility of the root view of item_big_divider_line from mPosition. setPosition stores
 * the int, sets bit 0x1 and requests a rebind. executeBindings passes the stored value to
 * setVisibility when bit 0x1 or the invalidate bit 0x2 is set. setVariable accepts no id, so the
 * value arrives only through setPosition.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_big_divider_line. The including layouts hand it a View visibility (VISIBLE or GONE) as
 * position, and the band's root takes it; a divider never given one stays shown.
 */
public class VisibilityRootBinding extends ItemBigDividerLineBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;

    public VisibilityRootBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private VisibilityRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is kept apart from setPosition's 0x1; both fall inside the 0x3 mask, so either
            // one leads to a write.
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
        return false;
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        if ((dirtyFlags & 0x3L) != 0) {
            // The int goes to View.setVisibility unchecked. For example, setPosition(8) leaves 0x1
            // set and the next pass makes the root View.GONE (8), while 0 gives View.VISIBLE.
            this.mboundView0.setVisibility(mPosition);
        }
    }

    /**
     * The initializer runs before the constructor body, and the constructor's invalidateAll then
     * replaces this value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
