/*
 * Passes a LayoutPincodeHandler to an included pincode layout and keeps it in step. setHandler
 * registers the handler as observed field 0, stores it, sets bit 0x1 and requests a rebind. When
 * the observed handler reports a whole-object change, onFieldChange sets the same bit.
 * executeBindings then gives the handler to the child binding and runs the child's bindings, and
 * invalidateAll and hasPendingBindings also cover the child.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PincodeBinding extends LayoutPincodeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One included layout under root slot 0, whose binding is stored in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"layout_pincode"}
            , new int[] {1}
            , new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_pincode});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.PincodeLayoutBinding includedLayout;

    public PincodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PincodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the handler in slot 0.
        super(bindingComponent, root, 1
        );
        this.includedLayout = (com.jalrolix.vtt.vn.emoneycustomer.databinding.PincodeLayoutBinding) bindings[1];
        // Makes the included binding a child of this one, so the two rebind together.
        setContainedBinding(this.includedLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit in this class, and the handler bit is 0x1.
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 25 goes to setHandler. All other ids return false.
        boolean variableSet = true;
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeHandler Handler) {
        // Registration comes before storing the handler, so from this point the new handler's
        // change events reach onFieldChange; passing null stops observation.
        updateRegistration(0, Handler);
        this.pincodeHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePincodeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangePincodeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeHandler PincodeHandler, int fieldId) {
        // Reacts only to a whole-object change; a change to one property returns false and causes
        // no rebind.
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeHandler pincodeHandler = this.pincodeHandler;

        // Mask 0x3 is the handler bit or the full-rebind bit. For example, a whole-object change
        // sets 0x1, and 0x1 & 0x3 is non-zero, so the handler, possibly null, is passed down
        // again.
        if ((dirtyFlags & 0x3L) != 0) {

                this.includedLayout.setHandler(pincodeHandler);
        }
        // The child's bindings always run here, even when no bit of this binding was set, so any
        // pending child work is flushed.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
