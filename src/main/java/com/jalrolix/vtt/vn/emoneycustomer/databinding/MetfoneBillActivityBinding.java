/*
 * Shows the activity's observable title in an included toolbar and sends the toolbar's back tap to
 * the activity's onBackPressed. setActivity sets bit 0x2 and requests a rebind. executeBindings
 * then fetches the activity's toolbarTitle and registers it as observed field 0, so later title
 * changes come back through onFieldChange as bit 0x1. It pushes the text and listener into the
 * toolbar binding and then runs that binding. The toolbar also shares this binding's invalidation
 * and pending state.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.MetfoneBillPaymentActivity;

/**
 * Binding for layout activity_metfonebillpayment: the included toolbar shows the activity's title and its back
 * icon goes back; the tabs and the container are found by id.
 */
public class MetfoneBillActivityBinding extends MetfoneBillPaymentBinding4 implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_common_service_toolbar"}, new int[] {5},
                new int[] {R.layout.layout_common_service_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.frameLayout, 1);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.linearLayout, 2);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.mTabLayout, 3);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.pager, 4);
    }
    @NonNull
    private final View mboundView0;
    private final View.OnClickListener backListener;

    public MetfoneBillActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root at 0, the four views with ids at 1 to 4, and the included
        // toolbar at 5, as the static block sets them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MetfoneBillActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that updateRegistration(0,
        // ...) uses.
        super(bindingComponent, root, 1,
            (android.widget.FrameLayout) bindings[1],
            (android.widget.LinearLayout) bindings[2],
            (com.google.android.material.tabs.TabLayout) bindings[3],
            (ToolbarBinding) bindings[5],
            (androidx.viewpager.widget.ViewPager) bindings[4]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the toolbar binding as included in this one; its bindings are then run from this
        // binding's pass via executeBindingsOn.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        backListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind also redraws what the toolbar binds
        // itself.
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
        // Pending work in the toolbar counts as pending here.
        return toolbar.hasPendingBindings();
    }

    @Override
    public void setActivity(MetfoneBillPaymentActivity value) {
        this.activity = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 25 is the same id that setVariable accepts for the activity.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (25 == variableId) {
            setActivity((MetfoneBillPaymentActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0: the activity's toolbarTitle
        if (localFieldId == 0) {
            synchronized(this) {
                // Bit 0x1 lies in the 0x7 mask, so a new title value is read again and set on the
                // toolbar. Returning true tells the base class to schedule a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MetfoneBillPaymentActivity activity = this.activity;
        String title = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> toolbarTitle = activity != null ? activity.getToolbarTitle() : null;
            // Registering the current field replaces the old registration in slot 0. With a null
            // activity the field is null, and the toolbar gets a null title.
            updateRegistration(0, toolbarTitle);
            title = toolbarTitle != null ? toolbarTitle.get() : null;
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind (0x4) sets the listener, so it is attached once per
            // invalidateAll.
            this.toolbar.setClickListener(backListener);
        }
        // Runs the toolbar's own bindings now, so the title and listener set above take effect in
        // the same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        MetfoneBillPaymentActivity activity = this.activity;
        // A tap before setActivity does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
