/*
 * Binds a tour screen layout to a GamiOmToukTourFragment, picking the root background from the
 * hosting activity's dark-mode check and driving one included child binding. setFragment and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, recomputes the background only when bit 0x1 or 0x4 is set, and
 * runs the child's bindings on every pass. The child binding shares this binding's lifecycle
 * owner, invalidation and pending-binding state.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiOmToukTourFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel;

public class FragmentGamiOmToukTourBinding2 extends FragmentGamiOmToukTourBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final ConstraintButtonsBinding mboundView2;

    // variables
    private long mDirtyFlags = -1L;

    static {
        // Sized to 10 so it matches the slot count passed to mapBindings.
        sIncludes = new IncludedLayouts(10);
        // The included layout sits inside the view at slot 1 and its binding is placed in slot 2,
        // which the private constructor reads as mboundView2.
        sIncludes.setIncludes(1, new String[] {"layout_footer_gami_tour"}, new int[] {2}, new int[] {R.layout.layout_footer_gami_tour});

        // Only views with no binding expression are mapped by id, to slots 3 to 9; the root and
        // the include container in slots 0 and 1 are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMission, 3);
        sViewsWithIds.put(R.id.rvMissionDaily, 4);
        sViewsWithIds.put(R.id.rvMissionWeekly, 5);
        sViewsWithIds.put(R.id.rvMissionMonthly, 6);
        sViewsWithIds.put(R.id.rvMissionUnlimited, 7);
        sViewsWithIds.put(R.id.rvMissionLimited, 8);
        sViewsWithIds.put(R.id.ivLogoTouk, 9);
    }

    public FragmentGamiOmToukTourBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 10-slot array whose indices follow
        // sIncludes and sViewsWithIds; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 25 goes to setFragment and 83 to setViewModel; any other id returns false so the
        // caller knows this layout does not own it. A value of the wrong type for a matched id
        // throws ClassCastException.
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((GamiOmToukTourFragment) variable);
        }
        else if (83 == variableId) {
            setViewModel((GamiTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(GamiOmToukTourFragment Fragment) {
        this.fragment = Fragment;
        // Bit 0x1 marks a new fragment; the lock pairs with executeBindings, which reads and
        // clears mDirtyFlags under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Observers of this binding are told the fragment variable changed, and requestRebind
        // schedules executeBindings instead of updating views at once.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setViewModel(GamiTourViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setter that runs during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        GamiOmToukTourFragment fragmentFragment = fragment;
        Drawable iconFooterTravanDeleteAccount = null;

        // dirty flags
        long dirtyFlagsOption = dirtyFlags & 0x5L;

        // indirect variables
        GamiHomeActivity iconFooterTravanDeleteAccountFragment = null;
        // Defaults to false, so a null fragment or a null activity leaves the light background in
        // place.
        boolean isDark = false;

        // initialize indirect variables later use
        if ((dirtyFlagsOption) != (0)) {
            if ((fragmentFragment) != (null)) {
                iconFooterTravanDeleteAccountFragment = fragmentFragment.getActivity();
            }
            if ((iconFooterTravanDeleteAccountFragment) != (null)) {
                isDark = iconFooterTravanDeleteAccountFragment.checkDarkMode();
            }
            if ((dirtyFlagsOption) != (0)) {
                if (isDark) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 is nonzero, so the
            // drawable is resolved through the root's context: bg_gami_om_touk_dark when
            // checkDarkMode returns true, bg_gami_om_touk otherwise.
            iconFooterTravanDeleteAccount = AppCompatResources.getDrawable(mboundView0.getContext(), isDark ? R.drawable.bg_gami_om_touk_dark: R.drawable.bg_gami_om_touk);
        }

        // dataBindings
        if ((dirtyFlagsOption) != (0)) {
            // Drawable bindings
            ViewBindingAdapter.setBackground(mboundView0, iconFooterTravanDeleteAccount);
        }

        // childBindings
        executeBindingsOn(mboundView2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller flushing bindings does not
        // skip the child.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every bit with 0x4, which lies inside the 0x5 mask, so the next pass
            // recomputes the background as if the fragment had changed.
            mDirtyFlags = 4;
        }
        // The child is invalidated as well, since hasPendingBindings reports its state together
        // with this one.
        mboundView2.invalidateAll();
        requestRebind();
    }

    private FragmentGamiOmToukTourBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable slots this binding registers; none are used, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[5]
        );

        // views initialize
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags that mapBindings used to find these views are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintButtonsBinding) bindings[2];
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        this.setContainedBinding(mboundView2);
        this.setRootTag(root);
        // A full invalidation at the end of construction means the first pass sets the background
        // even if no fragment is ever set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
