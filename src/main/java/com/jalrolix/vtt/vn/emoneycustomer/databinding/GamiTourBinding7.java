/*
 * Binds a layout whose root ConstraintLayout gets a background drawable chosen by whether the
 * fragment's activity reports dark mode, and keeps an included footer binding in step with its
 * own. Setting the fragment or invalidating marks dirty bits and requests a rebind.
 * executeBindings then follows fragment to activity to checkDarkMode(), loads bg_gami_lunar_dark
 * or bg_gami_lunar through AppCompatResources, and applies the result. Invalidation, pending-state
 * checks and the lifecycle owner are all forwarded to the footer binding, and the footer's own
 * bindings run at the end of every pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class GamiTourBinding7 extends GamiLunarTourFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 10 matches the slot count given to mapBindings; one include sits inside the view in
        // slot 1, and its binding, inflated from layout_footer_gami_tour, is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"layout_footer_gami_tour"},
                new int[] {2},
                new int[] {R.layout.layout_footer_gami_tour});
        // Slots 3 to 9 are views found by id: llMission, the five mission RecyclerViews and
        // ivLogoLunar, all handed to the superclass constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMission, 3);
        sViewsWithIds.put(R.id.rvMissionDaily, 4);
        sViewsWithIds.put(R.id.rvMissionWeekly, 5);
        sViewsWithIds.put(R.id.rvMissionMonthly, 6);
        sViewsWithIds.put(R.id.rvMissionUnlimited, 7);
        sViewsWithIds.put(R.id.rvMissionLimited, 8);
        sViewsWithIds.put(R.id.ivLogoLunar, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.ConstraintButtonsBinding mboundView2;

    public GamiTourBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GamiTourBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: after slot 4 (rvMissionDaily) come slots 8, 6, 7 and
        // 5, which the id table gives as Limited, Monthly, Unlimited and Weekly, so a new view
        // must match both its slot and its parameter position.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ConstraintButtonsBinding) bindings[2];
        // Registering the footer as contained routes a rebind it requests through this binding.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the footer as well, so a full refresh of this layout also refreshes the
        // include.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The footer's pending work counts as this binding's, since executeBindings runs it.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLunarTourFragment) variable);
        }
        else if (83 == variableId) {
            setViewModel((com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLunarTourFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is in the 0x5 mask of executeBindings, so a new fragment re-evaluates the
            // background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer gets the same owner, so anything it observes with a lifecycle follows this
        // binding's owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity fragmentGetActivity = null;
        boolean fragmentActivityCheckDarkMode = false;
        com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLunarTourFragment fragment = mFragment;
        Drawable mboundView0AndroidDrawableMboundView0ContextAndroidDrawableBgGamiLunarBgGamiLunarDarkFragmentActivityCheckDarkMode = null;


        // Only fragment (0x1) or invalidate all (0x4) trigger the background work; the viewModel
        // bit 0x2 is not in this mask.
        if ((dirtyFlags & 0x5L) != 0) {


                if (fragment != null) {
                    // read fragment.activity
                    fragmentGetActivity = fragment.getActivity();
                }


                // A null fragment or a null activity leaves the dark-mode flag false, so the light
                // drawable is chosen; for example, on the first pass before setFragment is called,
                // bg_gami_lunar is loaded.
                if (fragmentGetActivity != null) {
                    // read fragment.activity.checkDarkMode()
                    fragmentActivityCheckDarkMode = fragmentGetActivity.checkDarkMode();
                }

            // The branch bits 0x10 and 0x8 are ORed only into the local copy of the flags,
            // recording which drawable this pass picked.
            if((dirtyFlags & 0x5L) != 0) {
                if(fragmentActivityCheckDarkMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read fragment.activity.checkDarkMode() ? @drawable/bg_gami_lunar_dark : @drawable/bg_gami_lunar
                mboundView0AndroidDrawableMboundView0ContextAndroidDrawableBgGamiLunarBgGamiLunarDarkFragmentActivityCheckDarkMode =
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), ((fragmentActivityCheckDarkMode) ? R.drawable.bg_gami_lunar_dark : R.drawable.bg_gami_lunar));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The drawable, loaded with the root view's own context so that it resolves against
            // that context's resources, replaces the root background only when mask 0x5 matched.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableMboundView0ContextAndroidDrawableBgGamiLunarBgGamiLunarDarkFragmentActivityCheckDarkMode);
        }
        // Runs the footer's pending bindings on every pass, after this binding's own, whether or
        // not any bit here was set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: fragment
        0x2L: viewModel
        0x4L: invalidate all
        0x8L: fragment.activity.checkDarkMode() is false
        0x10L: fragment.activity.checkDarkMode() is true
    */
}
