/*
 * Binds a services screen that holds an included common toolbar above a tab layout, a view pager
 * and a container. The activity's toolbarTitle is observed and passed to the included toolbar
 * binding as its title. A back ClickListener with source id 1 is given to that toolbar, and
 * onClick calls the activity's onBackPressed. The dirty bits are 0x1 for a title change, 0x2 for a
 * toolbar change, 0x4 for a new activity and 0x8 for a full invalidation. Invalidation and pending
 * checks reach into the included binding too, and executeBindings ends by running that binding's
 * own pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity;

public class MetfoneServicesBinding2 extends MetfoneServicesBinding implements ClickHandler {


    @Nullable
    private static final IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized for the 5 slots; the root in slot 0 includes layout_common_service_toolbar, whose
        // binding fills slot 1.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0,
                new String[]{"layout_common_service_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_common_service_toolbar});
        viewsWithIds = new SparseIntArray();
        // The tab layout, pager and container fill slots 2 to 4 through their ids; they go to the
        // parent but get no bound values here.
        viewsWithIds.put(R.id.tlMetfoneService, 2);
        viewsWithIds.put(R.id.vpMetfoneService, 3);
        viewsWithIds.put(R.id.container, 4);
    }

    @Nullable
    private final OnClickListener backListener;
    private long dirtyFlags = -1L;

    public MetfoneServicesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private MetfoneServicesBinding2(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Two observable slots: local id 0 for the title field and local id 1 for the included
        // toolbar binding.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , (TabLayout) bindings[2]
                , (ToolbarBinding) bindings[1]
                , (ViewPager) bindings[3]
        );
        this.linearLayout.setTag(null);
        // Makes this binding the container of the toolbar binding.
        setContainedBinding(this.contentBinding);
        setRootTag(root);

        backListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside both the 0xd and the 0x8 masks, so every branch of executeBindings
            // runs.
            dirtyFlags = 0x8L;
        }
        // Also invalidates the included toolbar, so its views are rebound in the same pass.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here as well, even when this
        // binding's own flags are clear.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted, as the activity; other ids return false.
        if (25 == variableId) {
            setActivity((MetfoneServicesActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeToolbarTitle(ObservableField<String> ToolbarTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbarTitle((ObservableField<String>) object, fieldId);
            }
            // Local id 1 goes to onChangeToolbar, which marks 0x2 for field id 0.
            case 1: {
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable MetfoneServicesActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // 0x4 is in the 0xd mask, so a new activity re-reads and re-registers the title.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String activityToolbarTitleGet = null;
        BaseActivity activity = this.activity;
        ObservableField<String> activityToolbarTitle = null;
        // 0xd combines 0x1, 0x4 and 0x8: a title change, a new activity or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                if (activity != null) {
                    // read activity.toolbarTitle
                    activityToolbarTitle = activity.getToolbarTitle();
                }
                // Registering null when there is no activity drops the observer on an earlier
                // title field.
                updateRegistration(0, activityToolbarTitle);


                if (activityToolbarTitle != null) {
                    // read activity.toolbarTitle.get()
                    activityToolbarTitleGet = activityToolbarTitle.get();
                }
            }
        }
        if ((0x8L & dirtyFlags) != 0) {
            // The listener is final, so the toolbar receives it only on a full invalidation.
            this.contentBinding.setClickListener(backListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Without an activity or a title field the toolbar gets a null title.
            this.contentBinding.setTitle(activityToolbarTitleGet);
        }
        // Runs the toolbar's pending bindings now, so the title and the listener set above reach
        // its views in this same pass.
        executeBindingsOn(contentBinding);
    }

    /**
     * The activity is read at click time; without one, the back click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // activity
        MetfoneServicesActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        // activity != null
        if (activityJavaLangObjectNull) {

            // activity.onBackPressed()
            activity.onBackPressed();
        }
    }
}
