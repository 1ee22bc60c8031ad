/*
 * Binds an image-slider layout to a LayoutImageViewSliderHandler and switches which of two views
 * is shown. The handler is observed as local field 0. Its notifications reach onFieldChange, which
 * sets bits in mDirtyFlags and returns true so a rebind is queued. executeBindings later reads and
 * clears those bits in one locked step. Both bound visibilities come from the handler's
 * itemHasOnlyOne flag, so the background image and the slider pager always get opposite
 * visibilities.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutImageViewSliderHandler;

public class ImageSliderBinding3 extends ImageSliderBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.viewIndicator, 3);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.viewPager, 4);
    }

    // 0x1: handler, 0x2: handler's itemHasOnlyOne, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public ImageSliderBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a five-slot array whose indices match
        // the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImageSliderBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
                , (com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager) bindings[1]
                , (android.view.View) bindings[3]
                , (com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoViewPager) bindings[4]
        );
        this.backgroundImage.setTag(null);
        this.container.setTag(null);
        this.sliderPager.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones dirty value with the full-rebind bit and queues the first
        // binding pass.
        invalidateAll();
    }

    private boolean onChangeHandler(LayoutImageViewSliderHandler Handler, int fieldId) {
        // Field id 0 is the data-binding id for a change to all properties, so it marks the whole
        // handler dirty; id 39 marks only itemHasOnlyOne. Both bits fall inside the 0x7 test in
        // executeBindings, so either one recomputes the visibilities.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((LayoutImageViewSliderHandler) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 is the handler's variable id, the same one notified in setHandler; any other id is
        // reported back as not handled.
        if (25 == variableId) {
            setHandler((LayoutImageViewSliderHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(LayoutImageViewSliderHandler Handler) {
        // Registering under local field 0 sends this handler's property notifications to
        // onFieldChange case 0, and drops the listener on any earlier handler.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated then sets fresh bits and queues another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LayoutImageViewSliderHandler Handler = this.mHandler;
        boolean itemHasOnlyOne = false;
        int sliderPagerVisibility = 0;
        int backgroundImageVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // A null handler leaves itemHasOnlyOne false, so the pager is VISIBLE and the
            // background image GONE. A handler that reports true flips both: background VISIBLE,
            // pager GONE.
            if (Handler != null) {
                itemHasOnlyOne = Handler.isItemHasOnlyOne();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemHasOnlyOne) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // a single item shows the static image instead of the pager
            sliderPagerVisibility = ((itemHasOnlyOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            backgroundImageVisibility = ((itemHasOnlyOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.backgroundImage.setVisibility(backgroundImageVisibility);
            this.sliderPager.setVisibility(sliderPagerVisibility);
        }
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
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 0x4 alone already passes every
            // 0x7 test.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
