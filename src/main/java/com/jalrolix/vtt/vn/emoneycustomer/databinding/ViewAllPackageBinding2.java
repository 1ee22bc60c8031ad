/*
 * Binds a package list layout: a LinearLayout root holding the RecyclerView that is passed to the
 * parent. No variable reaches a view, so setFragment discards its argument and every rebind just
 * clears the flags.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.ViewAllPackageFragment;

public class ViewAllPackageBinding2 extends ViewAllPackageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView takes slot 1; slot 0, the root, is found by its binding tag.
        sViewsWithIds.put(R.id.rvPackageInterWifi, 1);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public ViewAllPackageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 sizes the bindings array for the root and the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewAllPackageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // After construction only invalidateAll sets flags, and it sets just 0x2, whose pass
            // has no view to update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 25 returns true even though setFragment keeps nothing; any other id returns false.
        if (25 == variableId) {
            setFragment((ViewAllPackageFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // The layout binds nothing to the fragment, so it is not kept.
    @Override
    public void setFragment(ViewAllPackageFragment fragment) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
