/*
 * Wraps a banner card layout, passing the card root and hot-deal image to the parent, but binds no
 * values to them. The fragment and banner setters keep nothing, and executeBindings only clears
 * the dirty flags. The usual dirty-flag cycle still runs, so hasPendingBindings reports true after
 * construction until the first binding pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HomeBanner;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.HomeFragment;

public class HomeBannerBinding extends CardLayoutBinding  {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image has no expression, so it is found by id into slot 1; the card root is slot 0
        // of the two slots.
        sViewsWithIds.put(R.id.imgItemHotDeal, 1);
    }
    private long mDirtyFlags = -1;

    public HomeBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            );
        // The tag used to locate the root is cleared once the view is stored, so it is not
        // mistaken for a layout tag later.
        this.cardView.setTag(null);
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
            // This pass only resets the flags and writes nothing to the card or the image.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
    /** {@inheritDoc}. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 25 and 49 are reported as set, so a caller passing a fragment or banner gets true
        // even though neither is stored.
        if (25 == variableId) {
            setFragment( (HomeFragment) variable);
        }
        else if (49 == variableId) {
            setBanner( (HomeBanner) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setFragment(HomeFragment Fragment) {
    }
    public void setBanner(HomeBanner banner) {
    }
    /**
     * Flag for invalidate
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidate bit here; it is the only bit this binding ever sets.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
