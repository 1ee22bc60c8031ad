/*
 * Binds the promotion detail screen's included toolbar to a DetailPromotionActivity: the
 * activity's toolbar-title field becomes the toolbar title, and a toolbar click calls the
 * activity's onBackPressed. setActivity and the field callback only set dirtyFlags bits and
 * request a rebind. executeBindings applies the title when bit 1, 4 or 16 is set, installs the
 * click listener on a full invalidation, then flushes the toolbar binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotBannerPromotion;
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailpromotion.DetailPromotionActivity;

public class DetailPromotionBinding extends DetailPromotionActivityBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    /**
     * Bit 1 marks a title-field change, 2 a toolbar binding change, 4 a new activity and 16 a full
     * invalidation.
     */
    private long dirtyFlags;

    private final View.OnClickListener clickListener;

    static {
        // Slot 0 hosts the toolbar include, whose binding lands in slot 1 of the 13-slot array.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_service_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Id-only views get slots 2 to 12 so the superclass constructor can receive them from
        // mapBindings.
        sparseIntArray.put(R.id.bgImageDetail, 2);
        sparseIntArray.put(R.id.csCenter, 3);
        sparseIntArray.put(R.id.lnTop, 4);
        sparseIntArray.put(R.id.txtTitle, 5);
        sparseIntArray.put(R.id.lnCalender, 6);
        sparseIntArray.put(R.id.ic_calender, 7);
        sparseIntArray.put(R.id.txtExpireDate, 8);
        sparseIntArray.put(R.id.imgLineView, 9);
        sparseIntArray.put(R.id.webContent, 10);
        sparseIntArray.put(R.id.txtUseNow, 11);
        sparseIntArray.put(R.id.container, 12);
    }

    public DetailPromotionBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, includes, viewsWithIds));
    }

    /**
     * Accepts only flag 0, the notice that the whole toolbar binding changed, and marks bit 2.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int flag) {
        if (flag != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeToolbarTitle(ObservableField<String> toolbarTitle, int flag) {
        if (flag != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int index, Object value, int flag) {
        if (index == 0) {
            return onChangeToolbarTitle((ObservableField) value, flag);
        }
        if (index != 1) {
            return false;
        }
        return onChangeToolbar((ToolbarBinding) value, flag);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Id 25 goes to setActivity and 49 to setPromotion; any other id is refused with false.
        if (25 == variableId) {
            setActivity((DetailPromotionActivity) value);
            return true;
        }
        if (49 != variableId) {
            return false;
        }
        setPromotion((HotBannerPromotion) value);
        return true;
    }

    @Override // com.jalrolix.vtt.vn.emoneycustomer.databinding.DetailPromotionActivityBinding
    public void setActivity(DetailPromotionActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler
    public final void onClick(int id, View view) {
        ComponentActivity componentActivity = this.activity;
        if (componentActivity != null) {
            componentActivity.onBackPressed();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseActivity baseActivity = this.activity;
        String toolbarTitleText = null;
        // Mask 21 is 16, 4 and 1. Example: a title-field change alone gives dirty 1, so the title
        // is re-read and set but the listener is not reinstalled.
        if ((dirty & 21) != 0) {
            ObservableField<String> toolbarTitle = baseActivity != null ? baseActivity.getToolbarTitle() : null;
            // Re-points registration slot 0 at the field the activity now returns, so its changes
            // reach onChangeToolbarTitle.
            updateRegistration(0, toolbarTitle);
            if (toolbarTitle != null) {
                toolbarTitleText = toolbarTitle.get();
            }
        }
        // The listener never changes, so only a full invalidation installs it.
        if ((dirty & 16) != 0) {
            this.toolbar.setClickListener(this.clickListener);
        }
        if ((dirty & 21) != 0) {
            this.toolbar.setTitle(toolbarTitleText);
        }
        // Runs the toolbar's own pending bindings in this pass so the title and listener take
        // effect now.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is inside both masks used by executeBindings, so every group is refreshed;
            // the toolbar keeps its own flags and is invalidated separately.
            this.dirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    private DetailPromotionBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 2 is the number of observable registration slots; each slot is cast to the view type
        // the superclass expects, with slot 1 being the toolbar binding from the include.
        super(component, view, 2, (ImageView) bindings[2], (FrameLayout) bindings[12], (ConstraintLayout) bindings[3], (ImageView) bindings[7], (ImageView) bindings[9], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (LinearLayout) bindings[0], (ToolbarBinding) bindings[1], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[11], (WebView) bindings[10]);
        this.dirtyFlags = -1L;
        this.footerLayout.setTag(null);
        // Makes the toolbar's rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        // Carries id 1 to onClick, which ignores the id.
        this.clickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    public void setPromotion(HotBannerPromotion promotion) {
    }
}
