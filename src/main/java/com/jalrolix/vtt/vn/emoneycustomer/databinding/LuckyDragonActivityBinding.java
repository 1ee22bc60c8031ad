package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity;

/**
 * Binds the lucky dragon screen. The included toolbarBinding gets a back click and the activity's
 * observable toolbarBinding title.
 */
public class LuckyDragonActivityBinding extends LuckyDragonBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 4 slots: the root at 0 holds the toolbarBinding include at slot 1, the webView is slot 2 and
        // the container slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"layout_common_service_toolbar"}
                , new int[]{1}
                , new int[]{R.layout.layout_common_service_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    @Nullable
    private final android.view.View.OnClickListener clickListener;
    private long mDirtyFlags = -1;

    public LuckyDragonActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LuckyDragonActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields: 0 for the activity's toolbarBinding title and 1 for
        // the toolbarBinding binding.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[1]
                , (android.webkit.WebView) bindings[2]
        );
        this.container.setTag(null);
        // Registering the toolbarBinding as a child routes its rebind requests through this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // listeners
        clickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_dragon.LuckyDragonActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_dragon.LuckyDragonActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Flag 0x4 makes the next pass read the toolbarBinding title again, this time from the new
            // activity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ToolbarTitle, int fieldId) {
        // ObservableField.set notifies with field id 0, so every new title value marks flag 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_dragon.LuckyDragonActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            // Only source id 1 exists, so there is no switch. A click made while no activity is
            // set is dropped.
            activity.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes made during this pass schedule
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // activity
        BaseActivity activity = this.activity;
        // activity != null ? activity.toolbarTitle : null
        androidx.databinding.ObservableField<java.lang.String> activityToolbarTitle = null;
        // activity.toolbarTitle != null ? activity.toolbarTitle.get() : null
        java.lang.String activityToolbarTitleGet = null;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity.toolbarTitle != null
        boolean activityToolbarTitleJavaLangObjectNull = false;

        // 0xd means the title changed (0x1), the activity changed (0x4) or a full rebind is due
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                // read activity.toolbarTitle
                activityToolbarTitle = activity.getToolbarTitle();
            }
            // Re-registering local field 0 on the current title field stops updates from a
            // replaced field. A null field just removes the registration.
            updateRegistration(0, activityToolbarTitle);


            // The title stays null when there is no activity or the activity has no title field.
            activityToolbarTitleJavaLangObjectNull = (activityToolbarTitle) != (null);
            if (activityToolbarTitleJavaLangObjectNull) {


                activityToolbarTitleGet = activityToolbarTitle.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The toolbarBinding's click listener is set only after invalidateAll, because the listener
            // object never changes.
            toolbarBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            toolbarBinding.setTitle(activityToolbarTitleGet);
        }
        // The toolbarBinding runs its pending bindings after the title and listener above have been
        // passed to it.
        executeBindingsOn(toolbarBinding);
    }

    /* flag mapping
        flag 0 (0x1L): activity.toolbarTitle
        flag 1 (0x2L): toolbarBinding
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
