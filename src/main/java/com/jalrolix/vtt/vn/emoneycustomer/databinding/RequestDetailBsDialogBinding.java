/*
 * Resolves the 45 views of a layout that has no includes and passes each typed view to the base
 * class, so callers reach the views through its fields. No value is data-bound here. No observable
 * is registered, onFieldChange handles no field, and executeBindings only clears the dirty bits.
 * setVariable accepts variable 25 and rejects every other id.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class RequestDetailBsDialogBinding extends RequestDetailDialogBinding {

    /**
     * With no included layouts, every slot is filled from a tag or an id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 44 are found by id; slot 0 is the view stored in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMainLayout, 1);
        sViewsWithIds.put(R.id.llHeader, 2);
        sViewsWithIds.put(R.id.ivStatus, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.llRegister, 7);
        sViewsWithIds.put(R.id.tvPhoneNumber, 8);
        sViewsWithIds.put(R.id.tvAddress, 9);
        sViewsWithIds.put(R.id.tvRequestID, 10);
        sViewsWithIds.put(R.id.tvRequestDate, 11);
        sViewsWithIds.put(R.id.llAccount, 12);
        sViewsWithIds.put(R.id.tvAccount, 13);
        sViewsWithIds.put(R.id.tvContactPoint, 14);
        sViewsWithIds.put(R.id.tvNameFTTH, 15);
        sViewsWithIds.put(R.id.tvBlockingDate, 16);
        sViewsWithIds.put(R.id.tvDebit, 17);
        sViewsWithIds.put(R.id.llProgress, 18);
        sViewsWithIds.put(R.id.tvStep1, 19);
        sViewsWithIds.put(R.id.vSpace1, 20);
        sViewsWithIds.put(R.id.tvStep2, 21);
        sViewsWithIds.put(R.id.vSpace2, 22);
        sViewsWithIds.put(R.id.tvStep3, 23);
        sViewsWithIds.put(R.id.iv_step1, 24);
        sViewsWithIds.put(R.id.v_stepL1, 25);
        sViewsWithIds.put(R.id.v_stepL2, 26);
        sViewsWithIds.put(R.id.iv_step2, 27);
        sViewsWithIds.put(R.id.v_stepR1, 28);
        sViewsWithIds.put(R.id.v_stepR2, 29);
        sViewsWithIds.put(R.id.iv_step3, 30);
        sViewsWithIds.put(R.id.tv_day1, 31);
        sViewsWithIds.put(R.id.tv_day2, 32);
        sViewsWithIds.put(R.id.llContainerFooter, 33);
        sViewsWithIds.put(R.id.llContentFooter, 34);
        sViewsWithIds.put(R.id.tvFTTHAccount, 35);
        sViewsWithIds.put(R.id.tvInstallation, 36);
        sViewsWithIds.put(R.id.tvRequest, 37);
        sViewsWithIds.put(R.id.tvPayAdvance, 38);
        sViewsWithIds.put(R.id.tvMonthlyFee, 39);
        sViewsWithIds.put(R.id.tvDeposit, 40);
        sViewsWithIds.put(R.id.tvModemWIFI, 41);
        sViewsWithIds.put(R.id.tvReason, 42);
        sViewsWithIds.put(R.id.vSpace, 43);
        sViewsWithIds.put(R.id.btnAction, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RequestDetailBsDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 covers slot 0 plus the id slots 1 to 44 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private RequestDetailBsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, consistent with onFieldChange handling none. Each cast must
        // match the view type at its slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[44]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag now that mapBindings has found the view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be fetched from the view.
        setRootTag(root);
        // Replaces the all-ones start value with the single defined flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag in use; hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so this binding's own flags are the only pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for id 25 and false for any other id; a non-null value of another type
        // throws ClassCastException at the cast.
        if (25 == variableId) {
            setDialog((com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.RequestDetailBSDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.RequestDetailBSDialog Dialog) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the lock and writes no view property, so views keep whatever the
        // caller sets on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
