/*
 * Binds a FeedBackSentActivity to a screen holding a RecyclerView and a shared toolbar include.
 * When the activity changes, its adapter is fetched and installed on the list. On a full refresh
 * the list spacing, the toolbar back listener and a fixed title from string resources are set
 * once. Dirty bits: 0x1 toolbar binding, 0x2 activity, 0x4 full refresh. Clicks on back reach
 * onClick through ClickListener id 1 and call the activity's onBackPressed.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class FeedBackSentBinding2 extends FeedBackSentBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots: the root at 0 includes the toolbar layout, whose binding goes to
        // slot 2, and the RecyclerView takes slot 1; no views are mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"layout_common_service_toolbar"},
                new int[]{2},
                new int[]{com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    
    private final android.view.View.OnClickListener backClickListener;

    private long dirtyFlags = -1L;

    public FeedBackSentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FeedBackSentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the toolbar binding, the only locally observed object, handled as
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1,
                (RelativeLayout) bindings[0],
                (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[2]);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.container.setTag(null);
        // Registers the toolbar as a child of this binding, so it is driven through this binding's
        // passes.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Source id 1 is the only one used here; onClick matches it to the back action.
        this.backClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x6 mask too, so a full refresh installs the adapter as well as
            // the fixed settings.
            dirtyFlags = 0x4L;
        }
        // Invalidating the toolbar lets the executeBindingsOn call at the end of the pass refresh
        // its views.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the embedded toolbar has unprocessed changes.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.feedbacklog.FeedBackSentActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.feedbacklog.FeedBackSentActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x2 is part of the 0x6 mask, so a new activity causes its adapter to be fetched
            // and set on the list.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is in no mask in executeBindings, so a toolbar change only schedules a
                // pass in which the toolbar refreshes itself.
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.feedbacklog.FeedbackLogAdapter activityGetAdapter = null;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.feedbacklog.FeedBackSentActivity activity = mActivity;
        java.lang.String toolbarTitle1 = null;

        // 0x6 is activity 0x2 plus full 0x4; with a null activity the adapter stays null and null
        // is what gets passed to setAdapter.
        if ((dirtyFlags & 0x6L) != 0) {

            if (activity != null) {
                // read activity.getAdapter()
                activityGetAdapter = activity.getAdapter();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.recyclerView, activityGetAdapter);
        }
        // Spacing, listener and title depend on no variable, so they are applied only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.addSpacing(this.recyclerView, 0, true, R.dimen.dp_8);
            this.toolbarBinding.setClickListener(this.backClickListener);
            // The title comes from string resources, not from the activity, so changing the
            // activity never changes it.
            toolbarTitle1 = getRoot().getResources().getString(R.string.feed_back_sent_title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarBinding.setTitle(toolbarTitle1);
        }
        // Runs the toolbar's pending bindings after its title and listener were set.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * mActivity is read at click time, so a back click while no activity is set is ignored.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.feedbacklog.FeedBackSentActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        switch (sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);

                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }
}
