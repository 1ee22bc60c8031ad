/*
 * Binds the tour fragment's layout and drives the one included footer binding alongside it.
 * Lifecycle owner, invalidation, pending-binding checks and execution are all passed through to
 * the footer. The only expression sets the root background from the host activity's dark-mode
 * check. setFragment sets bit 1 and invalidateAll sets bit 4, and executeBindings recomputes the
 * background when either is present. The view model variable is accepted but not stored.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiPchumTourFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel;

public class GamiPchumTourFragmentBinding extends GamiTourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The array has 10 slots. setIncludes marks slot 1 (the content layout) as holding the
        // included footer layout, and its binding goes into slot 2. Slots 3 to 9 are the plain
        // views listed below.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(1, new String[]{"layout_footer_gami_tour"}, new int[]{2},
                new int[]{R.layout.layout_footer_gami_tour});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llMission, 3);
        viewsWithIds.put(R.id.rvMissionDaily, 4);
        viewsWithIds.put(R.id.rvMissionWeekly, 5);
        viewsWithIds.put(R.id.rvMissionMonthly, 6);
        viewsWithIds.put(R.id.rvMissionUnlimited, 7);
        viewsWithIds.put(R.id.rvMissionLimited, 8);
        viewsWithIds.put(R.id.ivLogoPchum, 9);
    }

    @NonNull
    private final ConstraintButtonsBinding footerBinding;
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final ConstraintLayout rootLayout;

    public GamiPchumTourFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer is given the same lifecycle owner as this binding, so both follow the same
        // lifecycle.
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 selects the fragment and 83 the view model. Both return true, but only the fragment
        // affects this binding.
        if (25 == variableId) {
            setFragment((GamiPchumTourFragment) variable);
        } else if (83 == variableId) {
            setViewModel((GamiTourViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable GamiPchumTourFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * The view model is dropped; no expression here reads it.
     */
    @Override
    public void setViewModel(@Nullable GamiTourViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GamiPchumTourFragment fragment = this.fragment;
        // The mask 5 covers bits 1 and 4. For example, after setFragment the flags are 1, and 1 &
        // 5 = 1, so the background is recomputed; bit 2 is never set by this class.
        long l = dirtyFlags & 5;
        boolean darkMode;
        GamiHomeActivity activity;
        Drawable androidxDatabindingAdaptersViewBindingAdapterBackgroundValue;
        if (l != 0) {
            if (fragment != null) {
                // A null fragment or null activity gives darkMode false, which selects the light
                // drawable.
                activity = fragment.getActivity();
            } else {
                activity = null;
            }
            if (activity != null) {
                darkMode = activity.checkDarkMode();
            } else {
                darkMode = false;
            }
            if (l != 0) {
                if (darkMode) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Background follows the host activity's dark mode setting.
            androidxDatabindingAdaptersViewBindingAdapterBackgroundValue = AppCompatResources.getDrawable(this.rootLayout.getContext(), darkMode ? R.drawable.bg_gami_khmer_pchum_ben_dark :
                    R.drawable.bg_gami_khmer_pchum_ben);
        } else {
            // The null is never applied, because the guard below uses the same mask 5.
            androidxDatabindingAdaptersViewBindingAdapterBackgroundValue = null;
        }
        if ((dirtyFlags & 5) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, androidxDatabindingAdaptersViewBindingAdapterBackgroundValue);
        }
        // The footer's pending bindings run on every pass, after this binding's own views.
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the footer counts as pending.
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // The footer is invalidated as well, so a full rebind refreshes both layouts.
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    private GamiPchumTourFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used. Slots 9, 3, 4, 8, 6, 7 and 5 fill the logo, mission
        // container and mission lists in the superclass's parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[9], (LinearLayout) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[8], (RecyclerView) bindings[6],
                (RecyclerView) bindings[7], (RecyclerView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.footerBinding = (ConstraintButtonsBinding) bindings[2];
        // Registers the footer as a child binding of this one.
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        invalidateAll();
    }
}
