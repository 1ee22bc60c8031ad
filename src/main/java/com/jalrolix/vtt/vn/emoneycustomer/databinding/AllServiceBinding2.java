/*
 * Binds a GroupHotService to a layout made of a container, a catalog-name text view and a
 * RecyclerView, and writes only the catalog name. setService stores the model, sets bit 0x2 and
 * requests a rebind. executeBindings later takes a snapshot of the bits and writes the name when
 * the service bit or the full-rebind bit is set. The RecyclerView is passed to the parent class
 * and is never written here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AllServiceBinding2 extends GroupHotServiceBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps the RecyclerView's resource id to slot 2 of the bindings array, because that view is
     * found by its id rather than by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.rcvAllService, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView catalogNameView;

    public AllServiceBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: slot 0 is the root container, slot 1 is the catalog text
        // view and slot 2 is the RecyclerView found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AllServiceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.container.setTag(null);
        this.catalogNameView = (android.widget.TextView) bindings[1];
        this.catalogNameView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the single full-rebind bit, so the first
        // binding pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind clears any earlier pending bits and keeps only 0x4, which every
                // bound write below accepts.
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
            setService((com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupHotService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice.AllServiceActivity Activity) {
        // no binding in this layout depends on the activity
    }
    public void setService(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupHotService Service) {
        this.groupHotService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupHotServiceCatalogName = null;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupHotService groupHotService = this.groupHotService;

        // Mask 0x6 covers the service bit (0x2) and the invalidateAll bit (0x4). After setService
        // alone, 0x2 & 0x6 = 0x2, so the name is read again. A null service leaves the name null,
        // which empties the text view.
        if ((dirtyFlags & 0x6L) != 0) {



                if (groupHotService != null) {
                    // read Service.catalogName
                    groupHotServiceCatalogName = groupHotService.getCatalogName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogNameView, groupHotServiceCatalogName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): service
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
