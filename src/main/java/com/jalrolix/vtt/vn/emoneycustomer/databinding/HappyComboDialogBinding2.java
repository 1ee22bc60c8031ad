/*
 * Binds a dialog layout with no data expressions: it resolves the root ConstraintLayout and one
 * id-only ImageView for the superclass. The dialog setter has an empty body, so executeBindings
 * only clears the dirty flags.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.HappyComboDialog;

public class HappyComboDialogBinding2 extends HappyComboDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image takes slot 1 and the root takes slot 0, giving the two slots requested below.
        sViewsWithIds.put(R.id.imgCombo, 1);
    }

    private long mDirtyFlags = -1L;

    public HappyComboDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 25 is reported as set, although the setter it calls stores nothing.
        if (25 == variableId) {
            this.setHappyComboDialog((HappyComboDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void setHappyComboDialog(@Nullable HappyComboDialog happyComboDialog) {
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets one pending bit, so hasPendingBindings stays true until the next pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private HappyComboDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The image comes from slot 1 and the root from slot 0.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
