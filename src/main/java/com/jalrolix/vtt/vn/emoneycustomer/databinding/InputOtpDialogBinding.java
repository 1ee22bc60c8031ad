/*
 * Connects an inflated OTP-entry dialog layout to its base binding. The public constructor has
 * mapBindings gather the root and five views found by id into a slot array, and the private
 * constructor passes those views to the superclass. The remaining methods only track a rebind,
 * because this layout has no expressions to evaluate.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class InputOtpDialogBinding extends com.jalrolix.vtt.vn.emoneycustomer.databinding.InputOtpBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is taken by the
     * root layout, so the ids start at 1.
     */
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.edtOTP, 1);
        VIEW_IDS.put(R.id.tvCharacterCounter, 2);
        VIEW_IDS.put(R.id.tvResendOTP, 3);
        VIEW_IDS.put(R.id.tvCancel, 4);
        VIEW_IDS.put(R.id.tvContinue, 5);
    }

    public InputOtpDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count: the root plus the five ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private InputOtpDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 1, 4, 2, 5, 3 in that order, not in slot order, so any change
        // to VIEW_IDS must keep these casts in step.
        super(bindingComponent, root, 0
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false and changes nothing.
        if (25 == variableId) {
            setDialog((com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.InputOtpDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.InputOtpDialog Dialog) {
        // No binding expression reads this variable.
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the flags so that hasPendingBindings turns
            // false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any earlier bits, including the initial -1, are
            // replaced by the single full-rebind bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
