/*
 * Binds a LayoutFaceMoneyHandler to a container holding one RecyclerView, handing the handler's
 * adapter to the list. setHandler registers the handler as observed field 0. Either a new handler
 * or a whole-object change notification from it then sets bit 0x1 and schedules a rebind.
 * executeBindings reads getAdapter() and applies it through RecyclerBindingAdapters.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.BR;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFaceMoneyHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

public class LayoutFaceMoneyBinding2 extends LayoutFaceMoneyBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS;

    static {
        INCLUDES = null;
        VIEWS = null;
    }

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    public LayoutFaceMoneyBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // There are two slots: 0 is the container and 1 the RecyclerView, with no includes or id
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS));
    }

    private LayoutFaceMoneyBinding2(@NonNull DataBindingComponent bindingComponent
            , @NonNull View root
            , @NonNull Object[] bindings) {
        // The 1 is the number of observable local fields: the handler registered in setHandler.
        super(bindingComponent, root, 1
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only BR._all marks the handler dirty; single-property notifications are ignored.
     */
    private boolean onChangeHandler(LayoutFaceMoneyHandler Handler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((LayoutFaceMoneyHandler) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted; other ids return false.
        if (25 == variableId) {
            setHandler((LayoutFaceMoneyHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable LayoutFaceMoneyHandler Handler) {
        // Registering before the assignment moves the observer from the previous handler to this
        // one, or drops it when the argument is null.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LayoutFaceMoneyHandler handlerValue = this.handler;
        LayoutFaceMoneyHandler.Adapter handlerGetAdapter = null;

        // Both the 0x1 change bit and the 0x2 invalidation bit reapply the adapter. With a null
        // handler, the adapter passed on is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handlerValue != null) {
                // read handler.getAdapter()
                handlerGetAdapter = handlerValue.getAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerBindingAdapters.setAdapter(this.recyclerView, handlerGetAdapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no child bindings, so only this binding's own bits matter.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough, because executeBindings tests 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
