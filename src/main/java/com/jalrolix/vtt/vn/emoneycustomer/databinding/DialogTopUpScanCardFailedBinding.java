/*
 * Binds a failure dialog layout whose title, content text and close button are passed to
 * TwoTextButtonBinding. There are no binding expressions: the DialogTopUpScanCardFailed setter
 * ignores its argument, no observables are registered, and executeBindings only clears the dirty
 * flags. The flags exist so hasPendingBindings stays true from construction until the first pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.scancard.DialogTopUpScanCardFailed;

public class DialogTopUpScanCardFailedBinding extends TwoTextButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txt_title, 1);
        viewsWithIds.put(R.id.txt_content, 2);
        viewsWithIds.put(R.id.btnClose, 3);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public DialogTopUpScanCardFailedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root at 0, then the title, content and close button ids at 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 returns true although the setter keeps no reference. Other ids return false, so
        // the caller sees the variable as unsupported.
        if (25 == variableId) {
            setDialogTopUpScanCardFailed((DialogTopUpScanCardFailed) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialogTopUpScanCardFailed(@Nullable DialogTopUpScanCardFailed DialogTopUpScanCardFailed) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on any state, so a pass only resets the flags to zero.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would do, since executeBindings never tests individual bits.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private DialogTopUpScanCardFailedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Slots 3, 2 and 1 fill the button, content and title fields in the
        // superclass's parameter order.
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
