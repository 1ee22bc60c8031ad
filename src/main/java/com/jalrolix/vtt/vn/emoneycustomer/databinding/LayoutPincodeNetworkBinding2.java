/*
 * Binds a list whose RecyclerView takes both its layout manager and its adapter from a handler
 * object set as variable 25. The handler is observed in slot 0. A new handler, or a change
 * notification from it with field id 0, sets bit 0x1, and the resulting rebind reads both values
 * again. Bit 0x2 is a full invalidation, set at construction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPincodeNetworkBinding2 extends PincodeNetworkBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    private long mDirtyFlags = -1L;

    public LayoutPincodeNetworkBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutPincodeNetworkBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot is reserved for the handler. Slot 1 of the mapped views becomes
        // the superclass's recyclerView, which is why its tag can be cleared below.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeNetworkHandler) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeNetworkHandler Handler, int fieldId) {
        // Only field id 0 marks the handler dirty and triggers a rebind. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeNetworkHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeNetworkHandler Handler) {
        // Registers the new handler for change notifications in slot 0 before storing it, then
        // sets bit 0x1 and requests a rebind.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * With a null handler both values stay null, and null is passed to setLayoutManager and to the
     * adapter helper. The layout manager is always applied before the adapter.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.GridLayoutManager handlerLayoutManager = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeNetworkHandler handler = this.handler;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeNetworkHandler.Adapter handlerAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (handler != null) {
                    // read handler.adapter
                    handlerAdapter = handler.getAdapter();
                    // read handler.layoutManager
                    handlerLayoutManager = handler.getLayoutManager();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerView.setLayoutManager(handlerLayoutManager);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.recyclerView, handlerAdapter);
        }
    }
}
