/*
 * Binds an UpgradeGoldActivity to its layout, which holds an included toolbar and an included
 * upload-image layout. The activity's toolbar-title observable sets the toolbar's title, and its
 * upload handler is passed to the upload layout. Both are registered so that their change notices
 * set dirty bits and start a rebind. The upgrade button and the toolbar send clicks back through
 * onClick, which calls the activity while one is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutUploadImageHandler;

/**
 * Binds an UpgradeGoldActivity to its layout. Dirty bits: 0x1 toolbarBinding title, 0x2 upload handler,
 * 0x4 toolbarBinding binding, 0x8 activity, 0x10 full invalidate. Mask 0x19 is the title bit plus 0x18,
 * and 0x1a is the handler bit plus 0x18.
 */
public class UpgradeGoldActivityBinding extends UpgradeGoldBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (view 0) includes the toolbarBinding at slot 3, and view 1 includes the upload layout
        // at slot 4. Views with only an id take slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_service_toolbar"},
            new int[] {3},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_uploadimage"},
            new int[] {4},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_uploadimage});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvPhoneNumber, 5);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.dropdownMenuIdType, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child binding for the included upload layout. It is invalidated and executed together with
     * this binding.
     */
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutUploadImageBinding uploadImageLayout;
    private final android.widget.Button upgradeButton;
    // listeners
    private final android.view.View.OnClickListener mcallback9;
    private final android.view.View.OnClickListener mcallback10;

    public UpgradeGoldActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private UpgradeGoldActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Each setTag(null) below clears the layout tag by which mapBindings found the view.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.uploadImageLayout = (com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutUploadImageBinding) bindings[4];
        setContainedBinding(this.uploadImageLayout);
        this.upgradeButton = (android.widget.Button) bindings[2];
        this.upgradeButton.setTag(null);
        this.container.setTag(null);
        // Links the toolbar binding as a child, so its observable changes arrive as local field 2.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // listeners
        this.mcallback9 = new ClickListener(this, 2);
        // Source 2 runs onUpgradeAccountClick from upgradeButton. Source 1 goes back from the
        // toolbarBinding.
        this.mcallback10 = new ClickListener(this, 1);
        // Runs last, after the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 lies in 0x19, 0x1a and the listener test, so the
                // next pass rereads both values and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, since executeBindings only flushes them and does
        // not reread their values.
        toolbarBinding.invalidateAll();
        uploadImageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit of its own is set or either child has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (uploadImageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is taken; any other id returns false.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeGoldActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeGoldActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x8 lies in 0x19 and 0x1a, so both values are reread from the new activity. The
            // listeners stay, because they read this.activity at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each registered local field to its handler, which sets bit 1 << localFieldId.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUploadImageHandler((LayoutUploadImageHandler) object, fieldId);
            case 2 :
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ToolbarTitle, int fieldId) {
        // Only the whole-object notice (field id 0) marks the title dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUploadImageHandler(LayoutUploadImageHandler UploadImageHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x4 is tested by no mask in executeBindings, so a toolbarBinding change rereads nothing
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeGoldActivity activity = this.activity;

        switch(sourceId) {
            case 1: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onBackPressed();
                }
                break;
            }
            case 2: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onUpgradeAccountClick();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes during the pass set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityGetToolbarTitleGet = null;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeGoldActivity activity = this.activity;
        // activity.getLayoutUploadImageHandler()
        LayoutUploadImageHandler activityUploadImageHandler = null;

        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> activityGetToolbarTitle = null;
                if (activity != null) {
                    // read activity.getToolbarTitle()
                    activityGetToolbarTitle = activity.getToolbarTitle();
                }
                // Moves the listener for local field 0 to the current title observable; null drops
                // the previous one.
                updateRegistration(0, activityGetToolbarTitle);
                if (activityGetToolbarTitle != null) {
                    // read activity.getToolbarTitle().get()
                    activityGetToolbarTitleGet = activityGetToolbarTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (activity != null) {
                    // read activity.getLayoutUploadImageHandler()
                    activityUploadImageHandler = activity.getLayoutUploadImageHandler();
                }
                // Registering the handler lets its own change notice set 0x2, which hands it to
                // the upload layout again.
                updateRegistration(1, activityUploadImageHandler);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes null when no activity is set.
            this.uploadImageLayout.setHandler(activityUploadImageHandler);
        }
        // Runs only on a full invalidate, so the listeners are attached once.
        if ((dirtyFlags & 0x10L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.upgradeButton, mcallback9);
            this.toolbarBinding.setClickListener(mcallback10);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title is null when there is no activity or no observable.
            this.toolbarBinding.setTitle(activityGetToolbarTitleGet);
        }
        // Both children run at the end of every pass, even when no bit of this binding was set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.uploadImageLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
