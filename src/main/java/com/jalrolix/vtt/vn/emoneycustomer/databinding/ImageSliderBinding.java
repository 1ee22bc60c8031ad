/*
 * Switches a slider layout between a single ImageView and a scrolling pager according to the
 * handler's isItemHasOnlyOne(). The handler comes in through setHandler (or setVariable with id
 * 25) and is observed as local field 0. A whole-object notification or a notification for property
 * id 39 also flags it dirty. Each binding pass then sets the visibility of both views so exactly
 * one of them shows.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutImageViewSliderHandler;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoViewPager;

public class ImageSliderBinding extends LayoutImageViewSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 handler, 0x2 handler field 39, 0x4 full rebind
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.viewIndicator, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public ImageSliderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImageSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the handler; slots 0 to 2 are tagged views.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[0]
            , (AutoScrollViewPager) bindings[1]
            , (View) bindings[3]
            , (AutoViewPager) bindings[4]
            );
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.scrollViewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private boolean onChangeSliderHandler(LayoutImageViewSliderHandler SliderHandler, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Property id 39 is the only single-property change that triggers a rebind; any other
        // property notification returns false.
        if (fieldId == 39) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the handler, as registered in setHandler.
        switch (localFieldId) {
            case 0 :
                return onChangeSliderHandler((LayoutImageViewSliderHandler) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setHandler((LayoutImageViewSliderHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable LayoutImageViewSliderHandler Handler) {
        // Moves observation from any previous handler to this one.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LayoutImageViewSliderHandler handler = mHandler;
        long handlerDirtyFlags = dirtyFlags & 0x7L;
        int imageViewVisibility = View.VISIBLE;
        int scrollViewPagerVisibility;
        // Any of handler, property 39 or full rebind recomputes the visibilities; with no handler
        // isItemHasOnlyOne is taken as false.
        if (handlerDirtyFlags != 0) {
            boolean isItemHasOnlyOne;
            if (handler != null) {
                isItemHasOnlyOne = handler.isItemHasOnlyOne();
            } else {
                isItemHasOnlyOne = false;
            }
            if (handlerDirtyFlags != 0) {
                if (isItemHasOnlyOne) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // Exactly one view is shown: true gives imageView VISIBLE and scrollViewPager GONE,
            // false gives imageView GONE and scrollViewPager VISIBLE.
            scrollViewPagerVisibility = isItemHasOnlyOne ? View.GONE : View.VISIBLE;
            if (!isItemHasOnlyOne) {
                imageViewVisibility = View.GONE;
            }
        } else {
            // Never applied, since the update below needs the same 0x7 bits this branch lacks.
            scrollViewPagerVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
            this.scrollViewPager.setVisibility(scrollViewPagerVisibility);
        }
    }
}
