/*
 * Connects a feedback screen layout to a FeedbackFTTHActivity. It keeps the included toolbar's
 * title in step with the activity's observable toolbar title and sends the toolbar's click to the
 * activity's onBackPressed. Setters and observer callbacks only set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits, re-reads
 * the title when 0x1, 0x4 or 0x8 is set, and attaches the click listener only on a full
 * invalidate. The included toolbar binding is invalidated, checked for pending work and flushed
 * together with this one.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.FeedbackFTTHActivity;

/**
 * Implements ClickHandler so the ClickListener held in mCallback1 can call back into onClick with
 * its source id.
 */
public class FeedbackFtthBinding3 extends FeedbackFtthBinding2 implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    /**
     * Describes the one included layout: the toolbar layout sits inside the root (index 0) and is
     * stored at bindings index 1, out of 12 slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] { "layout_common_service_toolbar" },
                new int[] { 1}, new int[] { R.layout.layout_common_service_toolbar});
        // Maps view ids to their slots in the bindings array; slots 2 to 11 are found by id, slot
        // 0 is the root and slot 1 the included toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 2);
        sViewsWithIds.put(R.id.cvSizeFeedback, 3);
        sViewsWithIds.put(R.id.spnSizeFeedback, 4);
        sViewsWithIds.put(R.id.cvSelectDate, 5);
        sViewsWithIds.put(R.id.tvSelectDate, 6);
        sViewsWithIds.put(R.id.srlRefreshLayout, 7);
        sViewsWithIds.put(R.id.flContent, 8);
        sViewsWithIds.put(R.id.inNoData, 9);
        sViewsWithIds.put(R.id.rvFeedback, 10);
        sViewsWithIds.put(R.id.llAddFeedback, 11);
    }
    /**
     * The only click listener, created with source id 1; it is set on the toolbar during the first
     * full rebind.
     */
    private final android.view.View.OnClickListener mCallback1;

    public FeedbackFtthBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds the 12-element view array from the root, then hands it to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FeedbackFtthBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, matching local field ids 0 (toolbar title) and 1
        // (toolbar binding) handled in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.Spinner) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
                , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[6]
                );
        this.emptyLayout.setTag(null);
        // Makes this binding the container of the included toolbar binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Replaces the all-ones initial flag value with the invalidate-all bit alone, so the first
        // executeBindings reads the title and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 alone is enough to run every branch of
                // executeBindings, because both masks used there include 0x8.
                mDirtyFlags = 0x8L;
        }
        // Also marks the included toolbar dirty, so its own bindings rerun when executeBindingsOn
        // flushes it.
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
        // Reports pending work while the included toolbar has unflushed changes, even when this
        // binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (25 == variableId) {
            setActivity((FeedbackFTTHActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable FeedbackFTTHActivity Activity) {
        // The activity is stored before the flag is set, so a rebind that sees 0x4 reads the new
        // activity; 0x4 lies inside the 0xd mask, so the title is read again and its observer
        // moves to the new activity's field.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes with the same lifecycle owner as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the activity's title field registered in executeBindings; slot 1 is the
        // included toolbar binding.
        switch (localFieldId) {
            case 0 :
                return onToolbarTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onToolbarChange((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarTitleChange(androidx.databinding.ObservableField<java.lang.String> toolbarTitle, int fieldId) {
        // Any field id other than 0 is ignored and returns false, leaving the flags untouched.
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
                    // 0x2 is outside the 0xd mask in executeBindings, so this only makes
                    // hasPendingBindings report true; it does not cause the title to be re-read.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is not checked because mCallback1 is the only listener; with no activity set the
     * click does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.FeedbackFTTHActivity activity = this.activity;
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
        // Takes a snapshot and clears the flags under the lock, so changes made while the bindings
        // run set fresh bits and schedule another pass instead of being lost.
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
        // 0xd covers a title change (0x1), a new activity (0x4) and invalidate all (0x8); after
        // setActivity the flags are 0x4, and 0x4 & 0xd is 0x4, so this branch runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (activity != null) {
                    // read activity.toolbarTitle
                    activityToolbarTitle = activity.getToolbarTitle();
                }
                // Called even when the field is null, so slot 0 always tracks the current
                // activity's title field.
                updateRegistration(0, activityToolbarTitle);


                if (activityToolbarTitle != null) {
                    // read activity.toolbarTitle.get()
                    activityToolbarTitleGet = activityToolbarTitle.get();
                }
        }
        // Only a full invalidate attaches the listener; it reads this.activity on each click, so a
        // new activity needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbar.setClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing activity or title field leaves the title null here.
            this.toolbar.setTitle(activityToolbarTitleGet);
        }
        // Flushes the included toolbar's pending bindings after its title and listener have been
        // set.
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
