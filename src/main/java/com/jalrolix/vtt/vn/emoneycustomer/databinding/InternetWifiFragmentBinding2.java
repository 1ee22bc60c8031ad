/*
 * Binds a layout whose root is a FrameLayout holding a refresh layout, a search field, three lists
 * with their progress bars and two text views, handing each view to the superclass by the slot it
 * was mapped to. Construction maps eleven slots, passes them to the superclass, then calls
 * invalidateAll so a first binding pass is scheduled. No observable fields are tracked, so
 * executeBindings only clears the dirty flag. setVariable accepts the fragment under variable id
 * 25 and reports false for any other id.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.InternetWifiFragment;

public class InternetWifiFragmentBinding2 extends InternetWifiBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ten ids fill
     * slots 1 to 10, which is why mapBindings is asked for 11 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srlRefreshLayout, 1);
        sViewsWithIds.put(R.id.edtSearch, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.rvAccountInterWifi, 4);
        sViewsWithIds.put(R.id.pgbAccountInterWifi, 5);
        sViewsWithIds.put(R.id.rvRegisterInternetWifi, 6);
        sViewsWithIds.put(R.id.pgbRegisterInternetWifi, 7);
        sViewsWithIds.put(R.id.tvViewAll, 8);
        sViewsWithIds.put(R.id.rvPackageInterWifi, 9);
        sViewsWithIds.put(R.id.pgbPackageInterWifi, 10);
    }

    // views
    private final FrameLayout mboundView0;

    public InternetWifiFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private InternetWifiFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange always returns false; each cast must match the view at that slot, e.g.
        // slot 2 (edtSearch) must be a MaterialEditText or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Resets the root view's plain tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so any earlier bits are replaced by the single
            // full-refresh bit 0x2; hasPendingBindings then reports true until executeBindings
            // clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((InternetWifiFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFragment(InternetWifiFragment Fragment) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
