/*
 * Binds a ScanBarCodeActivity to a scanner screen that switches between a camera frame and a
 * camera-permission prompt. The activity supplies an ObservableBoolean, which is watched and
 * turned into opposite visibilities for the two views. The back image and the permission text use
 * debounced ClickListener ids 1 and 2, which onClick routes to onBackPressed and
 * onRequireCameraPermissionClick. Dirty bits: 0x1 observable boolean, 0x2 activity, 0x4 full
 * refresh.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.scanbarcode.ScanBarCodeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class ScanBarCodeBinding2 extends ScanBarCodeBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is mapped by its id into slot 5; slots 0 to 4 are filled from the tagged
        // views.
        sViewsWithIds.put(R.id.rlToolbar, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final LinearLayout permissionLayout;
    @NonNull
    private final TextView permissionTextView;

    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener permissionClickListener;

    private long dirtyFlags = -1L;

    public ScanBarCodeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots, numbered 0 to 5, cover the root, the image, the permission layout and
        // text, the frame and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScanBarCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the permission observable, handled as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1,
                (android.widget.FrameLayout) bindings[4],
                (android.widget.RelativeLayout) bindings[5]);
        frameContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.permissionLayout = (LinearLayout) bindings[2];
        this.permissionLayout.setTag(null);
        this.permissionTextView = (TextView) bindings[3];
        this.permissionTextView.setTag(null);
        setRootTag(root);
        this.backClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Source id 1 is the back image and 2 is the permission text; onClick switches on these
        // numbers.
        this.permissionClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask as well, so a full refresh sets both visibilities along
            // with the click listeners.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.scanbarcode.ScanBarCodeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.scanbarcode.ScanBarCodeActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 2 is part of the 0x7 mask, so a new activity causes the permission observable to
            // be fetched again.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onShouldShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onShouldShowChanged(androidx.databinding.ObservableBoolean ShouldShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
        // activity
        ScanBarCodeActivity activity = mActivity;
        ObservableBoolean shouldShowPermission = null;
        // Holds the activity, observable and full-refresh bits; when none are set, the visibility
        // work is skipped.
        long activityDirtyFlags = dirtyFlags & 0x7L;
        int frameVisibility = 0;
        int permissionVisibility;
        if (activityDirtyFlags != 0) {
            if (activity != null) {
                // read activity.getShouldShowCameraPermissionRequired()
                shouldShowPermission = activity.getShouldShowCameraPermissionRequired();
            }
            // Re-registers slot 0 to the current observable; with a null activity it becomes null
            // and the old one is no longer watched.
            updateRegistration(0, shouldShowPermission);
            boolean shouldShow;
            if (shouldShowPermission != null) {
                shouldShow = shouldShowPermission.get();
            } else {
                // A missing observable counts as false, so the prompt is hidden and the camera
                // frame shown.
                shouldShow = false;
            }
            if (activityDirtyFlags != 0) {
                dirtyFlags |= shouldShow ? 0x10L : 0x8L;
            }
            // the permission prompt is shown while the camera frame is hidden, and the other way round
            permissionVisibility = shouldShow ? View.VISIBLE : View.GONE;
            boolean hidePermission = !shouldShow;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= hidePermission ? 0x40L : 0x20L;
            }
            // With shouldShow true the prompt is VISIBLE and the frame GONE; with false the prompt
            // is GONE and the frame keeps 0, which is View.VISIBLE.
            if (!hidePermission) {
                frameVisibility = View.GONE;
            }
        } else {
            // Nothing is applied in this case, because the check below uses the same 0x7 mask.
            permissionVisibility = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.frameContainer.setVisibility(frameVisibility);
            this.permissionLayout.setVisibility(permissionVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners never change, so they are attached only on full refresh.
            BindingAdapters.setDebouncedClickListener(this.imageView, this.backClickListener);
            BindingAdapters.setDebouncedClickListener(this.permissionTextView, this.permissionClickListener);
        }
    }

    /**
     * mActivity is read at click time, so a click while no activity is set does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.scanbarcode.ScanBarCodeActivity activity = mActivity;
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
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);

                if (activityJavaLangObjectNull) {
                    activity.onRequireCameraPermissionClick();
                }
                break;
            }
        }
    }
}
