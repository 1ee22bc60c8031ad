/*
 * Connects an inflated dialog layout, with a title, a content text and two option buttons, to its
 * base binding. The public constructor has mapBindings gather the root and four views found by id,
 * and the private constructor passes those views to the superclass. The remaining methods only
 * track a rebind, because this layout has nothing to evaluate.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class PayBankOptionDialogBinding extends com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogChoosePayBankOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is the root layout, so the
     * ids use slots 1 to 4.
     */
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.txt_title, 1);
        VIEW_IDS.put(R.id.txt_content, 2);
        VIEW_IDS.put(R.id.btnOneTime, 3);
        VIEW_IDS.put(R.id.btnLinkBank, 4);
    }

    public PayBankOptionDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: the root plus the four ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private PayBankOptionDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 4, 3, 2, 1, reversed from slot order, so these casts must
        // change together with VIEW_IDS.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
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
        // Variable id 25 is the only one accepted; any other id returns false.
        if (25 == variableId) {
            setDialog((com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.dialog.DialogChoosePayBankOption) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.dialog.DialogChoosePayBankOption Option) {
        // No binding expression reads this variable.
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only clears the flags and hasPendingBindings then
            // reports false.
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
            // Replaces every pending bit, including the starting -1, with the single full-rebind
            // bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
