/*
 * Binds an adapter taken from a fragment into a RecyclerView inside a NestedScrollView root, using
 * the androidx data binding dirty-flag cycle. Setters and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock.
 * When the fragment bit (0x1) or the invalidate-all bit (0x4) is set, it reads the fragment's
 * adapter and hands it to RecyclerBindingAdapters.setAdapter, passing null when no fragment has
 * been supplied.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class ExchangeListPackageBinding extends NewExchangeListPackageFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the no_data view is located by id, landing in binding slot 2; slot 1, the
        // RecyclerView, has no entry here, so mapBindings finds it through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data, 2);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ExchangeListPackageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: root NestedScrollView in 0, RecyclerView in 1 and the no_data
        // LinearLayout in 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExchangeListPackageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Both the root and the RecyclerView were located through binding tags, which are cleared
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Must come last: it replaces the all-ones start value of mDirtyFlags with just the
        // invalidate-all bit, so the first pass sets the adapter once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because mask 0x5 in executeBindings covers the fragment
                // bit as well, so nothing pending is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 25 and 49 return false, so a caller can tell the variable does not belong
        // to this layout.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.redesignexchage.NewExchangeListPackageFragment) variable);
        }
        else if (49 == variableId) {
            setPackage((com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService.Package) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.redesignexchage.NewExchangeListPackageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read fragment.getAdapter(); requestRebind
            // schedules that pass rather than running it here.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 25 that setVariable routes to setFragment.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setPackage(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService.Package _Package) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets its
            // bit in the cleared field and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.redesignexchage.NewExchangeListPackageFragment fragment = mFragment;
        com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataAdapter fragmentAdapter = null;

        // 0x5 is fragment (0x1) plus invalidate all (0x4); for example, after only setFragment the
        // flags are 0x1, 0x1 & 0x5 = 0x1, and the adapter is re-read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no fragment the adapter stays null, and that null is still handed to the
                // RecyclerView below.
                if (fragment != null) {
                    // read fragment.adapter
                    fragmentAdapter = fragment.getAdapter();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.recyclerView, fragmentAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: fragment
        0x4L: invalidate all
    */
}
