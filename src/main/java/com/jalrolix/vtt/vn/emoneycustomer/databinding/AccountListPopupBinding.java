/*
 * Pushes a PopupWindow and an extra-items string onto the one AccountListView in this layout. Each
 * setter stores its value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings then snapshots and clears the bits and forwards only the values whose bits are
 * set. Bit 0x1 marks the popup window, 0x2 the extra items and 0x4 a full refresh.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AccountListPopupBinding extends PopupWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.feature.common.AccountListView accountListView;

    /**
     * Begins with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any binding pass can run.
     */
    private long dirtyFlags = -1L;

    public AccountListPopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is enough because the root view itself is the AccountListView, mapped
        // to index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AccountListPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.accountListView = (com.jalrolix.vtt.vn.emoneycustomer.feature.common.AccountListView) bindings[0];
        this.accountListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set here, yet both masks in executeBindings contain it, so a full
            // refresh re-sends both values even if neither setter was ever called.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 51 and 74 are the only variables this layout accepts; any other id returns false so
        // the caller knows it was not stored.
        if (51 == variableId) {
            setPopupWindow((android.widget.PopupWindow) variable);
        }
        else if (74 == variableId) {
            setExtraItems((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPopupWindow(@Nullable android.widget.PopupWindow PopupWindow) {
        this.popupWindow = PopupWindow;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public void setExtraItems(@Nullable java.lang.String ExtraItems) {
        this.popupMessage = ExtraItems;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during the
            // pass sets a fresh bit for the next pass rather than having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // popupWindow
        android.widget.PopupWindow popupWindow = this.popupWindow;
        // extraItems
        java.lang.String extraItems = popupMessage;

        // 0x6 is the extra-items bit 0x2 plus the full-refresh bit 0x4; after only setExtraItems
        // the flags are 0x2, so this branch runs and the 0x5 branch below does not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.accountListView.extraItems(extraItems);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.accountListView.popupWindow(popupWindow);
        }
    }
}
