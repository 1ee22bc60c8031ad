/*
 * Binds a dialog layout that has no data expressions: it looks up four views by id plus the root
 * RelativeLayout and hands them to the superclass. The dialog variable is accepted but ignored, so
 * executeBindings only clears the dirty flags.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.dialog.DialogNotMetfoneNumber;

public class DialogNotMetfoneNumberBinding extends HappyComboDialogBaseBinding {

    /**
     * No included layouts, so mapBindings resolves only the root and the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtIconHeader, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_content, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
    }

    // views
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public DialogNotMetfoneNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and the four id views in slots 1–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is routed to setDialog and reported as set, even though that setter keeps nothing.
        if (25 == variableId) {
            setDialog((DialogNotMetfoneNumber) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass just clears the flags, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Empty body: the dialog is neither stored nor triggers a rebind.
     */
    public void setDialog(@Nullable DialogNotMetfoneNumber dialog) {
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single pending bit, which keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DialogNotMetfoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The views are button from slot 4, content from 3, header from 1
        // and title from 2, in the superclass's parameter order.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
