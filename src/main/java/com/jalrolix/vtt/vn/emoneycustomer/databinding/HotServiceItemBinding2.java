/*
 * Binds a HotService to a service tile. The icon URL is loaded into imageView without a
 * placeholder, the service name goes into nameView, and a badge ImageView (mboundView1) gets both
 * its image choice and its visibility from isNewService. Only setService marks a dirty bit.
 * setActivity changes nothing and requests no rebind. executeBindings takes and clears the bits
 * under the lock and rewrites all three views whenever the service bit or the invalidate bit is
 * set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class HotServiceItemBinding2 extends com.jalrolix.vtt.vn.emoneycustomer.databinding.HotServiceBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rlIcon has no binding expression and is placed in slot 4 so the superclass can receive
        // it.
        sViewsWithIds.put(R.id.rlIcon, 4);
    }

    // dirty flag
    private long mDirtyFlags = -1L;


    public HotServiceItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: 0 is the container, 1 the icon, 2 the badge, 3 the name and 4 rlIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HotServiceItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                );
        this.container.setTag(null);
        this.imageView.setTag(null);
        // Slot 2 is not passed to the superclass constructor, so this class keeps the badge view
        // in its own field.
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.nameView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is a full invalidation. It is included in the 0x6 mask that guards every
                // write.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice.AllServiceActivity) variable);
        }
        else if (49 == variableId) {
            setService((com.jalrolix.vtt.vn.emoneycustomer.data.model.HotService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice.AllServiceActivity Activity) {
        // The activity is not used by this layout's bindings.
    }
    public void setService(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.HotService Service) {
        // A null service is accepted. The next pass then gives null to the icon loader and the
        // name, and hides the badge.
        this.service = Service;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean serviceNewService = null;
        java.lang.String serviceIconURL = null;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.HotService service = this.service;

        int serviceNewServiceVISIBLEGONE = 0;
        java.lang.String serviceServiceName = null;
        boolean serviceNewServiceJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x6L) != 0) {

                if (service != null) {
                    // read service.getServiceName()
                    serviceServiceName = service.getServiceName();
                    // read service.getIconURL()
                    serviceIconURL = service.getIconURL();
                    // read service.isNewService()
                    serviceNewService = service.isNewService();
                }

                // read Boolean.TRUE.equals(service.isNewService())
                serviceNewServiceJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(serviceNewService);
            // The 0x8 and 0x10 bits are only set on the local copy to note the branch taken.
            // Nothing below reads them.
            if((dirtyFlags & 0x6L) != 0) {
                if(serviceNewServiceJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read Boolean.TRUE.equals(service.isNewService()) ? View.VISIBLE : View.GONE
                serviceNewServiceVISIBLEGONE = ((serviceNewServiceJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadImageNoPlaceholder(this.imageView, serviceIconURL);
            // showNewGiftImage receives the same boolean that drives visibility. Because
            // setVisibility runs after it, the badge ends with the VISIBLE or GONE value computed
            // above.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.showNewGiftImage(this.mboundView1, serviceNewServiceJavaLangBooleanFalse);
            this.mboundView1.setVisibility(serviceNewServiceVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, serviceServiceName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): service
        flag 2 (0x4L): null
        flag 3 (0x8L): Boolean.TRUE.equals(service.isNewService()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): Boolean.TRUE.equals(service.isNewService()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
