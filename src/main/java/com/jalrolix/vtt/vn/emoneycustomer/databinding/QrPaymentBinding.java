/*
 * Binds the QR payment screen to a QrPaymentActivity: an included toolbar, a FrameLayout, a
 * LinearLayout and a text view. The activity's ObservableBoolean from
 * getShouldShowCameraPermissionRequired is observed in slot 0. Its value shows exactly one of two
 * views: the LinearLayout when it is true, the FrameLayout when it is false. Toolbar clicks call
 * onBackPressed and debounced text clicks call onRequireCameraPermissionClick, both through
 * onClick. The included toolbar binding is observed in slot 1 and has its own bindings run at the
 * end of every pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class QrPaymentBinding extends QrPaymentActivityBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for the five slots. The include under root index 0 places
        // layout_common_service_toolbar's binding in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0, new String[]{"layout_common_service_toolbar"},
                new int[]{4},
                new int[]{R.layout.layout_common_service_toolbar});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 means the observed boolean changed, 0x2 the toolbar binding changed, 0x4 the
     * activity was replaced, and 0x8 a full rebind.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public QrPaymentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QrPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for the permission flag and 1 for the toolbar. Slots 3, 0 and 4 go
        // to the parent as frameLayout, container and toolbar.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[4]
        );
        this.frameLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.container.setTag(null);
        // Links the included toolbar binding to this one as its parent. executeBindings then
        // drives it through executeBindingsOn.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar also counts, so callers waiting on this binding
        // wait for both.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone sets up the full pass, and the toolbar is invalidated too so its title and
            // listener get bound again.
            mDirtyFlags = 8;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.QrPaymentActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.QrPaymentActivity Activity) {
        // The activity itself is not observed, only the ObservableBoolean it returns, which
        // executeBindings registers after the 0x4 bit is set here.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCameraPermissionRequired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCameraPermissionRequired(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // The activity is read at click time, so the latest one set receives the click. When
            // it is null, the click is dropped.
            case 1: {
                // activity
                com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.QrPaymentActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // activity
                com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.QrPaymentActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onRequireCameraPermissionClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // activity.getShouldShowCameraPermissionRequired()
        androidx.databinding.ObservableBoolean activityShouldShowCameraPermissionRequired = null;
        // visible when the camera permission is required, gone otherwise
        int activityShouldShowCameraPermissionRequiredViewVISIBLEViewGONE = 0;
        // activity.getShouldShowCameraPermissionRequired().get()
        boolean activityShouldShowCameraPermissionRequiredGet = false;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.QrPaymentActivity activity = this.mActivity;
        // gone when the camera permission is required, visible otherwise
        int activityShouldShowCameraPermissionRequiredViewGONEViewVISIBLE = 0;
        // !activity.getShouldShowCameraPermissionRequired().get()
        boolean androidDatabindingObservableBooleanActivityShouldShowCameraPermissionRequiredGetNot = false;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // 0xd is 0x1 | 0x4 | 0x8, so visibility is recomputed when the boolean changes, the
        // activity is replaced or a full rebind runs. A change only in the toolbar (0x2) skips
        // this block.
        if ((dirtyFlags & 0xdL) != 0) {
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                // read activity.getShouldShowCameraPermissionRequired()
                activityShouldShowCameraPermissionRequired = activity.getShouldShowCameraPermissionRequired();
            }
            // This runs even when the value is null, which unregisters slot 0. The boolean from a
            // previous activity therefore stops scheduling rebinds.
            updateRegistration(0, activityShouldShowCameraPermissionRequired);


            // read activity.getShouldShowCameraPermissionRequired().get()
            if (activityShouldShowCameraPermissionRequired != null) {
                activityShouldShowCameraPermissionRequiredGet = activityShouldShowCameraPermissionRequired.get();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (activityShouldShowCameraPermissionRequiredGet) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            activityShouldShowCameraPermissionRequiredViewVISIBLEViewGONE = activityShouldShowCameraPermissionRequiredGet ? android.view.View.VISIBLE : android.view.View.GONE;
            androidDatabindingObservableBooleanActivityShouldShowCameraPermissionRequiredGetNot = !activityShouldShowCameraPermissionRequiredGet;
            if ((dirtyFlags & 0xdL) != 0) {
                if (androidDatabindingObservableBooleanActivityShouldShowCameraPermissionRequiredGetNot) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            activityShouldShowCameraPermissionRequiredViewGONEViewVISIBLE = androidDatabindingObservableBooleanActivityShouldShowCameraPermissionRequiredGetNot ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.frameLayout.setVisibility(activityShouldShowCameraPermissionRequiredViewGONEViewVISIBLE);
            this.mboundView0.setVisibility(activityShouldShowCameraPermissionRequiredViewVISIBLEViewGONE);
        }
        // The debounced listener, the toolbar listener and the toolbar title are set only on a
        // full rebind. The click paths read mActivity when clicked, so they need no refresh when
        // the activity changes.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.mboundView2, mCallback2);
            this.toolbar.setClickListener(mCallback1);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.qr_scan_payment));
        }
        // Runs after this binding has set the toolbar's title and listener, so the included views
        // reflect them in the same pass.
        executeBindingsOn(toolbar);
    }
}
