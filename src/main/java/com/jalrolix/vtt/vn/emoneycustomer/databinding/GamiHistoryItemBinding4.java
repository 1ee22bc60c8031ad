/*
 * Binds an item layout for a box or history entry by mapping its views into the superclass's
 * fields. The constructor resolves eight id-mapped views plus the root ConstraintLayout and passes
 * them to the superclass. No view is updated after that, so invalidateAll and executeBindings only
 * set and clear a single dirty bit.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class GamiHistoryItemBinding4 extends GamiYourBoxItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slot 0 is the root, so mapBindings
        // is given 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAmountHave, 1);
        sViewsWithIds.put(R.id.llBox, 2);
        sViewsWithIds.put(R.id.ivBox, 3);
        sViewsWithIds.put(R.id.llAmount, 4);
        sViewsWithIds.put(R.id.btnSub, 5);
        sViewsWithIds.put(R.id.tvAmount, 6);
        sViewsWithIds.put(R.id.btnAdd, 7);
        sViewsWithIds.put(R.id.btnOpen, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    private long mDirtyFlags = -1L;

    public GamiHistoryItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GamiHistoryItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order the superclass constructor takes them, not in slot
        // order. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit in use. It marks a full rebind, which changes nothing on
                // screen here.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 30: history
        if (30 == variableId) {
            setHistory((com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistory(com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiHistory History) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does. After it, hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
