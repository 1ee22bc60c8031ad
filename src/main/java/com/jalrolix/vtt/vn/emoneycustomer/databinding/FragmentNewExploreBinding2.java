/*
 * Binds an explore screen layout to a NewExploreFragment, whose only bound output is the promotion
 * adapter placed on the RecyclerView. setFragment marks bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears the bits and, when either is set, reads getAdapterPromotion and hands it
 * to RecyclerBindingAdapters.setAdapter. The other views are only mapped and exposed through the
 * superclass fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.NewExploreFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.PromotionAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

public class FragmentNewExploreBinding2 extends FragmentNewExploreBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final FrameLayout mRootFrame;

    // variables
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings gets null.
        sIncludes = null;

        // The remaining view ids map to slots 3 to 12; slots 0 to 2, the refresh layout, the root
        // frame and the RecyclerView, are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollContentView, 3);
        sViewsWithIds.put(R.id.sliderView, 4);
        sViewsWithIds.put(R.id.imgHotNewsBanner, 5);
        sViewsWithIds.put(R.id.adView_promotion, 6);
        sViewsWithIds.put(R.id.lnNoPromotion, 7);
        sViewsWithIds.put(R.id.lnSortPromotion, 8);
        sViewsWithIds.put(R.id.txtSortAll, 9);
        sViewsWithIds.put(R.id.item_progress_bar, 10);
        sViewsWithIds.put(R.id.lnSubTotal, 11);
        sViewsWithIds.put(R.id.txtAllTotalPromotions, 12);
    }

    public FragmentNewExploreBinding2(DataBindingComponent bindingComponent, View root) {
        // 13 slots, one for each index used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 25 is accepted; any other id returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((NewExploreFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(NewExploreFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks a new fragment; notifyPropertyChanged(25) informs observers and
            // requestRebind schedules the adapter update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a change made during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        NewExploreFragment fragmentFragment = mFragment;
        PromotionAdapter fragmentAdapterPromotion = null;

        // dirty flags
        long dirtyFlagsOption = dirtyFlags & 0x3L;

        // Example: after setFragment the flags are 0x1, and 0x1 & 0x3 is nonzero, so the adapter
        // is read; with a null fragment it stays null and null is passed to the RecyclerView
        // binding.
        if (((dirtyFlagsOption) != (0)) && (fragmentFragment) != (null)) {
            fragmentAdapterPromotion = fragmentFragment.getAdapterPromotion();
        }

        // dataBindings
        if ((dirtyFlagsOption) != (0)) {
            // DataBindings
            RecyclerBindingAdapters.setAdapter(recyclerView, fragmentAdapterPromotion);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings here, so only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 lies inside the 0x3 mask, so a full invalidation re-reads and re-sets the
            // adapter.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private FragmentNewExploreBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing is registered, so onFieldChange returns false.
        super(bindingComponent, root, 0
                , (AdView) bindings[6]
                , (ImageView) bindings[5]
                , (ProgressBar) bindings[10]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[11]
                , (SwipeRefreshLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (NestedScrollView) bindings[3]
                , (CardView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
        );

        // views initialize
        this.mRootFrame = (FrameLayout) bindings[1];
        // Tags that mapBindings used to find these views are cleared; refreshLayout in slot 0 is
        // the root.
        this.mRootFrame.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // The first pass sets the adapter, or null when no fragment has been set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
