/*
 * Holds the views of a mobile list screen (refresh layout, list and progress bar) for
 * MobileFragment without binding any values to them. The constructor maps a four-slot array,
 * passes slots 1 to 3 to the superclass and calls invalidateAll. executeBindings only clears the
 * dirty bits. As a result, hasPendingBindings is true from construction until that first pass, and
 * false afterwards unless invalidateAll runs again.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.MobileFragment;

public class MobileBinding extends MobileFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final android.widget.FrameLayout rootLayout;

    static {
        // These slots match the casts in the private constructor: slot 1 becomes the
        // SwipeRefreshLayout, 2 the RecyclerView and 3 the ProgressBar; the root at slot 0 is
        // found by tag.
        sViewsWithIds.put(R.id.srlRefreshLayout, 1);
        sViewsWithIds.put(R.id.rvMobile, 2);
        sViewsWithIds.put(R.id.pbLoading, 3);
    }

    public MobileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MobileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings report true until executeBindings resets
                // the value to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 25 is reported as accepted and returns true, even though setFragment keeps nothing;
        // any other id returns false.
        if (25 == variableId) {
            setFragment((MobileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds nothing from the fragment, so it is not stored.
    @Override
    public void setFragment(MobileFragment fragment) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the bits is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
