/*
 * Binds a dialog layout whose close icon, two buttons and two text views are handed to
 * ButtonDialogBinding. It holds no binding expressions: the DialogErrorExchangePackage setter
 * discards its argument, no observable is tracked, and executeBindings only resets the dirty
 * flags. The flags therefore serve only to make hasPendingBindings report pending work until the
 * first pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.dialog.DialogErrorExchangePackage;

public class DialogErrorExchangePackageBinding extends ButtonDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnClose, 1);
        viewsWithIds.put(R.id.txt_title, 2);
        viewsWithIds.put(R.id.txt_content, 3);
        viewsWithIds.put(R.id.btnContinue, 4);
        viewsWithIds.put(R.id.btnOk, 5);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public DialogErrorExchangePackageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root at 0 and the five ids from viewsWithIds at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is reported as accepted even though the setter stores nothing. Any other id
        // returns false.
        if (25 == variableId) {
            setDialogErrorExchangePackage((DialogErrorExchangePackage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialogErrorExchangePackage(@Nullable DialogErrorExchangePackage DialogErrorExchangePackage) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the superclass means no observables are registered, so no field change
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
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
            // 2 serves only as a non-zero marker, because executeBindings never inspects
            // individual bits.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private DialogErrorExchangePackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used. Slots 1, 4, 5, 3 and 2 fill the superclass's close icon,
        // buttons and text fields in its parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (Button) bindings[4], (Button) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
