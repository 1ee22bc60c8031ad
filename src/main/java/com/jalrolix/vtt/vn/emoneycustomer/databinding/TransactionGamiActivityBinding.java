/*
 * Binds a layout made of an included toolbar and one FrameLayout container. It links the toolbar's
 * title and back click to the activity variable. setActivity stores the activity, sets flag 0x4
 * and schedules a pass. executeBindings reads the activity's toolbarTitle observable, watches it
 * as local field 0, and writes the title and the back listener into the toolbar binding. When the
 * observable notifies, onFieldChange sets 0x1 so the next pass re-reads the string.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class TransactionGamiActivityBinding extends TransactionGamiBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the LinearLayout at 0, the toolbar binding at 1 and the container found by
        // id at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The toolbar include sits inside the view at slot 0, and its binding is placed at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_service_toolbar"},
            new int[] {1},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    public TransactionGamiActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings has three elements, indexed as in sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TransactionGamiActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the title observable and the toolbar binding.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root LinearLayout.
        this.rootLayout.setTag(null);
        // Makes the toolbar a child binding so it is driven by this binding's passes.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // listeners
        backClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // The first pass sees flag 0x8 and so sets both the listener and the title.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces all bits with 0x8, which both checks in
                // executeBindings accept.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so the whole tree rebinds.
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar also keeps this method returning true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is handled; a non-null value of a different class throws ClassCastException.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.TransactionGamiActivity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.TransactionGamiActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x4 & 0xd is nonzero, so the next pass reads the title from the new activity.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told that variable 25 changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the title observable last passed to updateRegistration(0, ...).
                return onToolbarTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // Only BR._all counts as a change for both fields; other ids return false.
                return onToolbarChanged((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarTitleChanged(androidx.databinding.ObservableField<java.lang.String> ToolbarTitle, int fieldId) {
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
                    // 0x2 is never tested in executeBindings, so a toolbar change only makes a
                    // pass run and reach executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.TransactionGamiActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A click before setActivity, or after setActivity(null), is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.onBackPressed();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps bits set during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component.activity.toolbarTitle
        androidx.databinding.ObservableField<java.lang.String> activityToolbarTitle = null;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.TransactionGamiActivity activity = this.activity;
        // activity.toolbarTitle.get()
        java.lang.String activityToolbarTitleGet = null;

        // With flags 0x4 from setActivity alone, 0x4 & 0xd = 0x4, so the title is read, but the
        // 0x8 check below fails and the listener is not sent again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (activity != null) {
                    // read activity.toolbarTitle
                    activityToolbarTitle = activity.getToolbarTitle();
                }
                // Registering null drops any watch on a previous activity's title.
                updateRegistration(0, activityToolbarTitle);


                if (activityToolbarTitle != null) {
                    // read activity.toolbarTitle.get()
                    activityToolbarTitleGet = activityToolbarTitle.get();
                }
        }
        // The listener is fixed, so it is only sent to the toolbar on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

                this.toolbarBinding.setClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                this.toolbarBinding.setTitle(activityToolbarTitleGet);
        }
        // The toolbar's own pass runs after its inputs were set above.
        executeBindingsOn(toolbarBinding);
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
