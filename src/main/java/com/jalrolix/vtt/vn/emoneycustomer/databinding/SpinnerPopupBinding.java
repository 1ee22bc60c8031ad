/*
 * Binds a popup window, an item list and a picker listener onto the one MyProfileSpinnerCustomView
 * that forms the layout root. Each setter stores its value in an inherited field, sets its own
 * dirty bit (window 0x1, listener 0x2, items 0x4) and requests a rebind. executeBindings later
 * reads and clears the bits under the instance lock and passes only the changed values to the
 * spinner. The invalidate-all bit 0x8, set by invalidateAll, forces all three values through.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.SpinnerPickerListener;

import java.util.List;

public class SpinnerPopupBinding extends SpinnerPickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    private final com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.MyProfileSpinnerCustomView spinnerView;
    // dirty flag
    private long dirtyFlags = -1;

    public SpinnerPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One binding slot is mapped because the root view is the spinner itself; there are no
        // included layouts and no views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SpinnerPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.spinnerView = (com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.MyProfileSpinnerCustomView) bindings[0];
        this.spinnerView.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the invalidate-all bit 0x8, so the first pass pushes
        // window, items and listener even if none was set, handing the spinner nulls.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the three handled returns false, so the caller learns the variable
        // does not belong to this layout; a value of the wrong type fails at the cast.
        switch (variableId) {
            case 51: {
                setPopupWindow((PopupWindow) variable);
                return true;
            }
            case 75: {
                setListener((SpinnerPickerListener) variable);
                return true;
            }
            case 74: {
                setItems((List<String>) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPopupWindow(@Nullable PopupWindow window) {
        this.popupWindow = window;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public void setItems(@Nullable List<String> items) {
        this.items = items;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setListener(@Nullable SpinnerPickerListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setter that runs meanwhile sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PopupWindow viewWindow = this.popupWindow;
        SpinnerPickerListener viewListener = this.listener;
        List<String> viewItems = this.items;
        // Each mask pairs a value's own bit with 0x8; for example, after setItems alone the flags
        // are 0x4, so only the 0xc test matches and only data(items) is called.
        long listenerDirtyFlags = dirtyFlags & 0xaL;
        long itemsDirtyFlags = dirtyFlags & 0xcL;

        if ((dirtyFlags & 0x9L) != 0) {
            this.spinnerView.popupWindow(viewWindow);
        }
        if (itemsDirtyFlags != 0) {
            this.spinnerView.data(viewItems);
        }
        if (listenerDirtyFlags != 0) {
            this.spinnerView.listener(viewListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change callbacks never request a rebind.
        return false;
    }

}
