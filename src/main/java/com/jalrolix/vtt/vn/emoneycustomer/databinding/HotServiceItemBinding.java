/*
 * Binds one group row to a GroupHotService. The catalog name goes to mTxtName, and the isHide flag
 * goes to the image through BindingAdapters.setExpandArrow. setHotService stores the group, raises
 * bit 0x2 and requests a rebind. executeBindings repaints both views when bit 0x2 or the
 * invalidateAll bit 0x4 is present. The RecyclerView, LinearLayout and TextView in slots 3–5 are
 * only looked up by id and handed to the superclass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class HotServiceItemBinding extends GroupHotServiceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 3–5 after the tagged root, name and image in slots 0–2, so
        // mapBindings needs 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcvHotServiceHome, 3);
        sViewsWithIds.put(R.id.lnHide, 4);
        sViewsWithIds.put(R.id.txtHide, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mTxtName;

    public HotServiceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HotServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.imageView.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTxtName = (android.widget.TextView) bindings[1];
        this.mTxtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is kept; mask 0x6 covers it, so the first pass after construction
                // writes both views.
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
        // Ids 25 and 49 return true; any other id returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.home.NewHomeFragment) variable);
        }
        else if (49 == variableId) {
            setHotService((com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupHotService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.home.NewHomeFragment Fragment) {
    }

    public void setHotService(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupHotService HotService) {
        // Stored in the superclass field group; 0x2 & 0x6 is nonzero, so the next pass rebinds
        // both the name and the arrow.
        this.group = HotService;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no change events arrive here.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock, so a setHotService during the pass schedules its own
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupGetCatalogName = null;
        boolean groupIsHide = false;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupHotService hotService = this.group;

        // With no group the name stays null and the arrow is set with isHide false.
        if ((dirtyFlags & 0x6L) != 0) {
                if (hotService != null) {
                    // read hotService.catalogName
                    groupGetCatalogName = hotService.getCatalogName();
                    // read hotService.isHide
                    groupIsHide = hotService.isHide();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setExpandArrow(this.imageView, groupIsHide);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTxtName, groupGetCatalogName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): hotService
        flag 2 (0x4L): null
    flag mapping end*/
}
