/*
 * Binds the add-feedback screen layout: it maps the root, tab strip, pager, container and an
 * included toolbar layout into slots, keeps the toolbar title in step with the activity's
 * observable title, and sends toolbar clicks to the activity's onBackPressed. A long of dirty bits
 * records what changed. Setters and observable callbacks set bits and request a rebind;
 * executeBindings later reads and clears them and pushes values to the toolbar. The included
 * toolbar binding is invalidated, checked and executed together with this one.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.AddFeedbackActivity;

public class AddFeedbackActivityBinding extends AddFeedbackBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot. Slot 0 is the root and slot 1 is the included toolbar, so ids
     * start at 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_service_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlAddFeedback, 2);
        sViewsWithIds.put(R.id.vpAddFeedback, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    /**
     * Bits: 0x1 title field changed, 0x2 included toolbar changed, 0x4 activity replaced, 0x8 full
     * invalidate.
     */
    private long mDirtyFlags = -1;
    private final View.OnClickListener mClickCallback;

    public AddFeedbackActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddFeedbackActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , (TabLayout) bindings[2]
                , (ToolbarBinding) bindings[1]
                , (ViewPager) bindings[3]
        );
        this.tabContent.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // A single listener with source id 1; onClick ignores the id because there is only one
        // click target.
        mClickCallback = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((AddFeedbackActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(AddFeedbackActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so changes that arrive during binding set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseActivity activityVariable = this.activity;
        androidx.databinding.ObservableField<String> activityToolbarTitleGetValue = null;
        java.lang.String activityToolbarTitleStr = null;

        // 0xd = 0x1|0x4|0x8. For example, after setActivity, 0x4 & 0xd = 0x4, so the title is
        // fetched again. The 0x2 include bit is outside the mask and never refetches the title.
        if ((dirtyFlags & 0xdL) != 0) {
            if (activityVariable != null) {
                activityToolbarTitleGetValue = activityVariable.getToolbarTitle();
            }

            // Registering slot 0 even with null swaps the listener onto the current title field,
            // so its later set() calls reach onChangeToolbarTitle.
            updateRegistration(0, activityToolbarTitleGetValue);


            if (activityToolbarTitleGetValue != null) {
                // read activity.toolbarTitle.get()
                activityToolbarTitleStr = activityToolbarTitleGetValue.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.toolbar.setTitle(activityToolbarTitleStr);
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 alone makes both the listener block and
            // the title block run.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> toolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // activity
        AddFeedbackActivity activity2 = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = (activity2) != (null);
        // A click that arrives before an activity is set is dropped.
        if (activityJavaLangObjectNull) {


            activity2.onBackPressed();
        }
    }
}
