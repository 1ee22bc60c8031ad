/*
 * Binds the e-saving intro screen to an ESavingIntroActivity. The included toolbar gets a fixed
 * title and a back listener that calls the activity's onBackPressed. Flag bits record what
 * changed, but executeBindings acts only on the full-invalidation bit 4, so the toolbar is set up
 * once per invalidateAll. The activity is read when the tap happens, so replacing it needs no
 * rebinding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.ESavingIntroActivity;

public class ESavingIntroBinding extends ActivityESavingIntroBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallbackBack;
    private long mDirtyFlags;

    static {
        // The array has four slots: the root at 0, the included toolbar at 1, and the image and
        // start button at 2 and 3 through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_service_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgESaving, 2);
        sViewsWithIds.put(R.id.btnStart, 3);
    }

    public ESavingIntroBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ESavingIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched fields, the included toolbar at local field 0.
        super(bindingComponent, root, 1, (Button) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[0], (ToolbarBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        this.mCallbackBack = new ClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Bit 1 only marks this binding dirty; executeBindings does nothing for it beyond flushing the
     * toolbar.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            this.setActivity((ESavingIntroActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 2 is outside executeBindings' mask 4, so setting the activity schedules a pass that
     * leaves the views unchanged; onClick picks up the new activity on its own.
     */
    @Override
    public void setActivity(@Nullable ESavingIntroActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Only one listener exists, so sourceId is not checked; a null activity makes the tap do
     * nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        ESavingIntroActivity introActivity = this.mActivity;
        boolean activityNotNull = introActivity != null;
        if (activityNotNull) {
            introActivity.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

       // The title is a constant resource string read through the root view's resources, so it is
       // set only on a full pass.
       if ((dirtyFlags & 4L) != 0L) {
            this.toolbar.setClickListener(this.mCallbackBack);
            this.toolbar.setTitle(this.getRoot().getResources().getString(R.string.esaving));
        }

        // Flushes the toolbar's pending bindings in the same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.toolbar.hasPendingBindings();
    }

    /**
     * Bit 4 triggers the toolbar setup on the next pass; the toolbar's own flags are invalidated
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.toolbar.invalidateAll();
        super.requestRebind();
    }
}
