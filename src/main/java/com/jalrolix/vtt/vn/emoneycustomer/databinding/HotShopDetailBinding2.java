/*
 * Binds a shop detail layout to a HotShopDetailActivity. The included toolbar's title follows the
 * activity's observable toolbar title, and the toolbar's click goes to the activity's
 * onBackPressed. setActivity and the observer callbacks only set bits in mDirtyFlags under the
 * lock and request a rebind. executeBindings takes and clears those bits, refreshing the title
 * when 0x1, 0x4 or 0x8 is set and attaching the listener only on 0x8. The included toolbar is
 * invalidated, checked and flushed together with this binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.hotshopdetail.HotShopDetailActivity;

/**
 * Implements ClickHandler so the ClickListener in mCallback6 can call back into onClick.
 */
public class HotShopDetailBinding2 extends HotShopDetailBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include: the toolbar layout inside the root at index 0, stored at bindings index 1
        // out of 7 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] { "layout_common_service_toolbar"}, new int[] { 1}, new int[] { R.layout.layout_common_service_toolbar});
        // Slots 2 to 6 are found by view id; slot 0 is the root and slot 1 the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctTopBanner, 2);
        sViewsWithIds.put(R.id.imgHotNewsBanner, 3);
        sViewsWithIds.put(R.id.imgBanner, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.webContent, 6);
    }
    /**
     * Single listener, created with source id 1, attached to the toolbar on the first full rebind.
     */
    private final android.view.View.OnClickListener mCallback6;

    public HotShopDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 7-element view array, which the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HotShopDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids handled in onFieldChange: 0 for the title field
        // and 1 for the toolbar binding.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.webkit.WebView) bindings[6]
                );
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback6 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Sets only bit 0x8, replacing the all-ones initial value, so the first pass both sets the
        // title and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone runs every branch in executeBindings because both of its masks include
                // it.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with unflushed changes keeps this binding reporting pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is handled; other ids return false without any change.
        if (25 == variableId) {
            setActivity((HotShopDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable HotShopDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x4 lies inside the 0xd mask, so the next pass reads the new activity's title and
            // moves the slot 0 observer to its field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the observed title field; slot 1 is the included toolbar.
        switch (localFieldId) {
            case 0 :
                return onToolbarTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onToolbarChange((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarTitleChange(androidx.databinding.ObservableField<java.lang.String> toolbarTitle, int fieldId) {
        // Field ids other than 0 are ignored, return false and set no flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChange(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is not in the 0xd mask, so a toolbar change only keeps
                    // hasPendingBindings true and does not refresh the title.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * With one listener there is nothing to tell apart, so sourceId is unused; a null activity
     * makes the click a no-op.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalrolix.vtt.vn.emoneycustomer.feature.home.hotshopdetail.HotShopDetailActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags atomically, so a change that arrives mid-pass sets new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity activity = this.activity;
        // activity.toolbarTitle
        androidx.databinding.ObservableField<java.lang.String> activityToolbarTitle = null;
        // activity.toolbarTitle.get()
        java.lang.String activityToolbarTitleGet = null;
        // Example: a title change sets 0x1, and 0x1 & 0xd is non-zero, so the title is read again;
        // a toolbar change alone (0x2) skips this.
        if ((dirtyFlags & 0xdL) != 0) {



                if (activity != null) {
                    // read activity.toolbarTitle
                    activityToolbarTitle = activity.getToolbarTitle();
                }
                // Runs even for a null field, so slot 0 always follows the current activity's
                // title field.
                updateRegistration(0, activityToolbarTitle);


                if (activityToolbarTitle != null) {
                    // read activity.toolbarTitle.get()
                    activityToolbarTitleGet = activityToolbarTitle.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidate; the listener reads this.activity at click time.
            this.toolbar.setClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing activity or field sets a null title.
            this.toolbar.setTitle(activityToolbarTitleGet);
        }
        // Flushes the toolbar's own pending bindings after the title and listener are set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.toolbarTitle
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): activity
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
