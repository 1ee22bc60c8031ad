/*
 * Shows a Service's header title in the TextView inside the root LinearLayout. setService stores
 * the model, sets bit 0x2 and requests a rebind, and invalidateAll sets 0x4. executeBindings
 * writes the title when either bit is set. setActivity takes a ServicesPaymentActivity but stores
 * nothing.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity;

public class ServiceBinding2 extends ServiceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public ServiceBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the title TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ServiceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so changes inside the Service appear only after setService is
        // called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits; 0x4 still falls inside the 0x6 mask, so the title is
            // rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 49 are accepted; any other id returns false and stores nothing.
        if (25 == variableId) {
            setActivity((ServicesPaymentActivity) variable);
        }
        else if (49 == variableId) {
            setService((Service) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(ServicesPaymentActivity Activity) {
    }
    public void setService(Service Service) {
        this.mService = Service;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Cleared under the lock, so a setService call made during binding gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Service currentService = mService;
        String ServiceHeaderTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With no service, the title stays null and the TextView is set to null.
            if (currentService != null) {
                // read service.headerTitle
                ServiceHeaderTitle = currentService.getHeaderTitle();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, ServiceHeaderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
