/*
 * Binds a layout that holds a banner card, an image and a WebView. It resolves eight view slots,
 * two of them included toolbar and divider bindings, and links the toolbar's title and back click
 * to the activity variable. setActivity stores the activity, marks it dirty and schedules a pass.
 * executeBindings then reads activity.getToolbarTitle(), watches that observable as local field 0,
 * and pushes its string and the back listener into the toolbar binding. When the title changes,
 * onFieldChange sets flag 0x1 and schedules another pass. All pending work is kept in the one
 * mDirtyFlags bit set, guarded by synchronized(this).
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class NewDetailActivityBinding extends BaseNewDetailActivityBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: contentLayout at 0, rootLayout and mboundView2 at 1 and 2, the toolbar and
        // divider bindings at 3 and 4, and the views found by id at 5 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The layout_common_service_toolbar include sits inside the view at slot 0, and its
        // binding is stored at slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_service_toolbar"},
            new int[] {3},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
        // The divider include sits inside the view at slot 1, and its binding is stored at slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"item_medium_divider_line"},
            new int[] {4},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_medium_divider_line});
        // Views looked up by resource id rather than by tag; each value is the slot index that
        // mapBindings writes the view to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerContainer, 5);
        sViewsWithIds.put(R.id.imgBanner, 6);
        sViewsWithIds.put(R.id.webContent, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.ValueBinding dividerBinding;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    public NewDetailActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an eight-element array that the private
        // constructor casts by index, so its indices must agree with sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewDetailActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of locally observed fields, matching the two cases in onFieldChange; a
        // slot holding a different view type than its cast fails with ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[3]
            , (android.webkit.WebView) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.dividerBinding = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ValueBinding) bindings[4];
        // Registers the divider as a child binding so that it follows this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.dividerBinding);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        // Tags the root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // listeners
        backClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x8, so the first pass installs the listener
        // and reads the title.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops earlier bits; 0x8 alone still passes both the 0x8 and
                // the 0xd tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind also refreshes the toolbar and
        // divider.
        toolbarBinding.invalidateAll();
        dividerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so this returns true until all three bindings
        // are clean.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the only variable id accepted here, and any other id returns false. A non-null
        // value of another type throws ClassCastException at the cast.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.explore.detail.NewDetailActivity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.explore.detail.NewDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Flag 0x4 lies inside the 0xd mask, so the next pass reads the title from the new
            // activity and re-registers its observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        // Schedules a pass instead of binding at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title ObservableField registered in executeBindings.
                return onToolbarTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onToolbarChanged((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarTitleChanged(androidx.databinding.ObservableField<java.lang.String> ToolbarTitle, int fieldId) {
        // Only the _all notification marks the title dirty; any other fieldId returns false and
        // triggers no rebind.
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    // Flag 0x2 is in neither mask of executeBindings, so a toolbar change only
                    // leads to executeBindingsOn running the toolbar's own pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.explore.detail.NewDetailActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // With no activity set, a click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.onBackPressed();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component.activity.toolbarTitle
        androidx.databinding.ObservableField<java.lang.String> activityToolbarTitle = null;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.explore.detail.NewDetailActivity activity = this.activity;
        // activity.toolbarTitle.get()
        java.lang.String activityToolbarTitleGet = null;

        // 0xd covers flags 0, 2 and 3: a title change, a new activity or a full invalidation.
        // After setActivity on a fresh binding the flags are 0x8 | 0x4 = 0xc, and 0xc & 0xd = 0xc,
        // so the title is read.
        if ((dirtyFlags & 0xdL) != 0) {

                if (activity != null) {
                    // read activity.toolbarTitle
                    activityToolbarTitle = activity.getToolbarTitle();
                }
                // Called even when the title is null, so the old watch is dropped; a non-null
                // observable is watched as local field 0.
                updateRegistration(0, activityToolbarTitle);


                if (activityToolbarTitle != null) {
                    // read activity.toolbarTitle.get()
                    activityToolbarTitleGet = activityToolbarTitle.get();
                }
        }
        // Only a full invalidation reinstalls the listener, because the listener object never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

                this.toolbarBinding.setClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // A missing activity or title passes null to the toolbar.
                this.toolbarBinding.setTitle(activityToolbarTitleGet);
        }
        // The children's pending bindings run after their inputs were set above.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(dividerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.toolbarTitle
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
