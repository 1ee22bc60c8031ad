/*
 * Maps a confirmation screen's root layout and eight service panels onto the fields of its
 * superclass, with no expressions bound. mapBindings() fills nine slots: slot 0 is the root, and
 * slots 1 to 8 are the panels listed in sViewsWithIds. Those eight slots go to the superclass in
 * its own parameter order. Dirty state records only whether a rebind is pending, and
 * executeBindings() just clears it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;

public class ConfirmationFragmentBinding3 extends LinearPanelsBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings().
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnTransferMoney, 1);
        sViewsWithIds.put(R.id.lnTelecomService, 2);
        sViewsWithIds.put(R.id.lnPaymentService, 3);
        sViewsWithIds.put(R.id.lnBankingService, 4);
        sViewsWithIds.put(R.id.lnElectricityPayment, 5);
        sViewsWithIds.put(R.id.lnWarterSupplyBillPayment, 6);
        sViewsWithIds.put(R.id.lnTopupBillPayment, 7);
        sViewsWithIds.put(R.id.lnPinCodeBillPayment, 8);
    }
    // views
    private final LinearLayout rootLayout;

    public ConfirmationFragmentBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count: the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConfirmationFragmentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order (4, 5, 3, 8, 2, 7,
        // 1, 6); reordering them would put panels in the wrong fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags is still all ones from its initializer here; invalidateAll() replaces it with 0x4.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so a pass only clears the flags, which keeps
                // hasPendingBindings() false until the next invalidateAll().
                this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // This binding uses 0x4 rather than 0x2; with nothing bound, no code reads the bit
            // beyond hasPendingBindings().
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }





    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 25 and 49 count as accepted once their casts succeed, and each cast throws
        // ClassCastException for a value of the wrong type; any other id returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((ConfirmationFragment) variable);
        }
        else if (49 == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable ConfirmationFragment Fragment) {
    }
    public void setTransaction(@Nullable Transaction Transaction) {
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
