/*
 * Binds a service row to an activity and a service. The icon is loaded from the service's icon
 * together with the activity's current service type, the title and subtitle come from the service,
 * and a tap passes the service to the activity. The activity's serviceType is an observable held
 * in slot 0, so a change to its value reloads the icon without touching the texts. The setters and
 * that observable set separate dirty bits, and executeBindings takes a snapshot of them and
 * refreshes only the views whose masks match.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.BR;

public class ServiceItemBinding extends
        com.jalrolix.vtt.vn.emoneycustomer.databinding.ServicePaymentBinding2
        implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;


    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvSubtitle;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private long mDirtyFlags = -1;

    public ServiceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views and no id table: index 0 is the root, 1 the icon, 2 the title and 3 the
        // subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which is used for activity.serviceType.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[3];
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 selects the activity and 49 the service. Any other id returns false.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity) variable);
        }
        else if (49 == variableId) {
            setService((com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 falls only in the 0xf mask. A new activity therefore reloads the icon with
            // its service type and leaves title and subtitle unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setService(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service Service) {
        this.service = Service;
        synchronized(this) {
            // 0x4 lies in both 0xf and 0xc, so a new service refreshes the icon, the title and the
            // subtitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeActivityServiceType(androidx.databinding.ObservableField<java.lang.String> ActivityServiceType, int fieldId) {
        // Only whole-value notifications count here, and any other field id returns false so no
        // rebind follows. 0x1 reaches only the 0xf mask, so just the icon is reloaded.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityServiceType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during this pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity activity = this.activity;
        com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service service = this.service;
        java.lang.String serviceIcon = null;
        java.lang.String activityServiceTypeGet = null;
        java.lang.String serviceTitleItem = null;
        java.lang.String serviceNameByLanguage = null;
        androidx.databinding.ObservableField<java.lang.String> activityServiceType = null;

        // Example: when only the serviceType value changed, the flags are 0x1. 0x1 & 0xf is
        // nonzero, so the icon is reloaded, but 0x1 & 0xc is 0, so title and subtitle are kept.
        if ((dirtyFlags & 0xfL) != 0) {
            // read activity.serviceType
            activityServiceType = (activity != null) ? activity.getServiceType() : null;
            // Registers slot 0 again on each pass so it follows the current activity's
            // serviceType. With no activity, null is registered.
            updateRegistration(0, activityServiceType);

            // Icon and service type are both read under 0xf even when only one of them changed,
            // because loadImage takes both values together.
            if (service != null) {
                // read service.icon
                serviceIcon = service.getIcon();
            }
            if (activityServiceType != null) {
                // read activity.serviceType.get()
                activityServiceTypeGet = activityServiceType.get();
            }
            if ((dirtyFlags & 0xcL) != 0 && service != null) {
                // read service.titleItem
                serviceTitleItem = service.getTitleItem();
                // read service.nameByLanguage()
                serviceNameByLanguage = service.nameByLanguage();
            }
        }
        // Only the full-invalidate pass installs the row listener. The listener reads activity and
        // service when the tap happens, so a later setter does not need to install it again.
        if ((dirtyFlags & 0x8L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter.loadImage(this.ivIcon, serviceIcon, activityServiceTypeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, serviceTitleItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, serviceNameByLanguage);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // service
        com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service service = this.service;



        activityJavaLangObjectNull = (activity) != (null);
        // A null activity makes the tap do nothing. A null service is still passed on to the
        // activity.
        if (activityJavaLangObjectNull) {




            activity.onServiceItemClick(service);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): activity.serviceType
        flag 1 (0x2L): activity
        flag 2 (0x4L): service
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
