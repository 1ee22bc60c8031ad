/*
 * Uses an Integer as the visibility of the root LinearLayout, so the bound value is expected to be
 * a View visibility constant. setValue stores it and sets dirty bit 0x1, and invalidateAll sets
 * 0x2. When the requested rebind runs, executeBindings unboxes the value and calls setVisibility
 * if either bit is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IntegerVisibilityBinding extends IntegerValueBinding  {
    private static final IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; the single slot holds the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public IntegerVisibilityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IntegerVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Returns true if there are changes that have not been bound yet.
     */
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
    protected void executeBindings() {
            long dirtyFlags;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            int valueAndroidVisibleO = 0;
            Integer value = this.value;
        // Mask 3 covers 0x1 (setValue) and 0x2 (invalidateAll).
        long dirtyFlagVal0 = dirtyFlags & 3;
        if (dirtyFlagVal0 != 0) {

            // GET RESULT
            valueAndroidVisibleO = ViewDataBinding.safeUnbox(value);
        }
        // SET VALUES
        if (dirtyFlagVal0 != 0) {
            this.mboundView0.setVisibility(valueAndroidVisibleO);
        }
    }
    /** {@inheritDoc}. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 84 is the only variable id accepted; the cast means a non-Integer object for it throws
        // ClassCastException.
        if (84 == variableId) {
            setValue( (Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setValue(Integer value) {
        this.value = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Flag for invalidate
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with only the invalidate bit, which mask 3 still matches on the
            // next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
