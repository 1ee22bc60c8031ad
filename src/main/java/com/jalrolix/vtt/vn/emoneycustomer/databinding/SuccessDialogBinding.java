/*
 * Holds view references for the SuccessDialog layout, which has no binding expressions.
 * mapBindings finds four views by resource id and hands them to the superclass. The dialog
 * variable is accepted and then ignored. mDirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it, and executeBindings does nothing except clear it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class SuccessDialogBinding extends DialogSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @SuppressLint("UseSparseArrays")
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 decide where each view lands in the bindings array; slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivSuccessfully, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    public SuccessDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    private SuccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange never requests a rebind.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 25 is reported as set although nothing is stored; a value that is not a
        // SuccessDialog still throws on the cast.
        if (25 == variableId) {
            setDialog((com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.SuccessDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // the dialog is not used by any binding expression
    public void setDialog(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.SuccessDialog Dialog) {
    }

    @Override
    protected void executeBindings() {
        // No expressions need evaluating, so the only work is clearing the flags under the lock
        // invalidateAll also uses.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }
}
