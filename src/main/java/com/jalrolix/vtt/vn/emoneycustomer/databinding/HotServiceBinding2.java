/*
 * Shows one HotService as an icon loaded from its URL, a name label, and a marker image that is
 * visible only when the service is flagged new. setHotService stores the model, sets bit 0x2 and
 * requests a rebind, while invalidateAll sets 0x4. executeBindings writes all four values when
 * either bit is set. setFragment takes a NewHomeFragment but stores nothing, and because no field
 * is observed, later changes inside the model show only after setHotService is called again.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotService;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.NewHomeFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class HotServiceBinding2 extends HotServiceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rlIcon has no bound value; it is mapped by id into slot 4 so the parent can expose it.
        sViewsWithIds.put(R.id.rlIcon, 4);
    }
    // views
    private final ImageView mboundView2;

    public HotServiceBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the container, 1 the icon, 2 the marker image, 3 the label and 4
        // rlIcon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HotServiceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[3]
            );
        this.container.setTag(null);
        this.icon.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.label.setTag(null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 49 are accepted; any other id returns false.
        if (25 == variableId) {
            setFragment((NewHomeFragment) variable);
        }
        else if (49 == variableId) {
            setHotService((HotService) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(NewHomeFragment Fragment) {
    }
    @Override
    public void setHotService(HotService Service) {
        this.mHotService = Service;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no object is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean ServiceNew = null;
        HotService Service = mHotService;
        boolean serviceNewFlag = false;
        int serviceNewVisibility = 0;
        String ServiceServiceName = null;
        String ServiceIconURL = null;

        // 0x6 covers a new model (0x2) and a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            if (Service != null) {
                // read service.serviceName
                ServiceServiceName = Service.getServiceName();
                // read service.iconURL
                ServiceIconURL = Service.getIconURL();
                // read service.newService
                ServiceNew = Service.isNewService();
            }
            // safeUnbox turns a null Boolean into false, so a missing service or an unset flag
            // hides the marker. Example: isNewService returns null, serviceNewFlag becomes false
            // and the visibility becomes View.GONE.
            serviceNewFlag = ViewDataBinding.safeUnbox(ServiceNew);
            if ((dirtyFlags & 0x6L) != 0) {
                if (serviceNewFlag) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the "new" marker is only shown for new services
            serviceNewVisibility = serviceNewFlag ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // With no service, every value here is null, so the label is set to null and a null
            // URL goes to the image loader.
            BindingAdapters.loadImageNoPlaceholder(this.icon, ServiceIconURL);
            BindingAdapters.showNewGiftImage(this.mboundView2, serviceNewFlag);
            // Applied after showNewGiftImage, so the visibility chosen above is the last one set
            // on this view in this pass.
            this.mboundView2.setVisibility(serviceNewVisibility);
            TextViewBindingAdapter.setText(this.label, ServiceServiceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
