/*
 * Hosts an included bill-payment layout inside a fragment's root and passes it the handler that
 * the fragment provides. setFragment marks bit 0x2. executeBindings asks the fragment for its
 * handler, registers it as observed field 0, hands it to the child binding and then runs the
 * child's bindings. When the observed handler reports a whole-object change, onFieldChange sets
 * bit 0x1, so the handler is fetched and passed down again. invalidateAll and hasPendingBindings
 * also cover the child binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MetfoneBillSearchBinding2 extends MetfoneBillSearchPhoneFragmentBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one included layout under root slot 0, whose binding is placed in slot 1 of the
        // bindings array.
        sIncludes.setIncludes(0
            , new String[] {"layout_metfonebillpayment"}
            , new int[] {1}
            , new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_metfonebillpayment});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneBillPaymentBinding2 includedLayout;

    public MetfoneBillSearchBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MetfoneBillSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the handler in slot 0.
        super(bindingComponent, root, 1
        );
        this.includedLayout = (com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneBillPaymentBinding2) bindings[1];
        // Links the child binding to this one, so the child's bindings run as part of this
        // binding's pass.
        setContainedBinding(this.includedLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind of this layout also redraws every
        // view of the included layout.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 25 is recognised, and it is routed to setFragment. Every other id returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount.MetfoneBillSearchPhoneFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount.MetfoneBillSearchPhoneFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the handler registered in executeBindings. Any other field id returns
                // false.
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMetfoneBillPaymentHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMetfoneBillPaymentHandler Handler, int fieldId) {
        // Only a whole-object change (BR._all) sets the handler bit; a change to one property
        // returns false and causes no rebind here.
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
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMetfoneBillPaymentHandler handler = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount.MetfoneBillSearchPhoneFragment fragment = this.fragment;

        // Mask 0x7 covers handler, fragment and full rebind. With a null fragment the handler
        // stays null, and registering null stops watching the previous one.
        if ((dirtyFlags & 0x7L) != 0) {



                if (fragment != null) {
                    // read fragment.getLayoutMetfoneBillPaymentHandler()
                    handler = fragment.getLayoutMetfoneBillPaymentHandler();
                }
                updateRegistration(0, handler);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.includedLayout.setHandler(handler);
        }
        // Runs after setHandler, so the child binds with the handler it has just received.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): fragment
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
