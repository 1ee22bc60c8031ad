/*
 * Binds the auto-renew confirmation dialog layout, whose title, content and two buttons are only
 * looked up by id for the base class fields. The dialog variable is accepted but unused, and a
 * binding pass only clears the dirty bits.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.dialog.DialogConfirmAutoRenewExchange;

public class DialogConfirmAutoRenewExchangeBinding extends DialogAutoRenewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These four views fill slots 1 to 4 and the root LinearLayout fills slot 0, hence the 5
        // slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_content, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.btnOk, 4);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts at -1, becomes the full-refresh bit 0x2 when the constructor calls invalidateAll, and
     * returns to 0 in executeBindings.
     */
    private long dirtyFlags = -1;

    public DialogConfirmAutoRenewExchangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogConfirmAutoRenewExchangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is reported as handled although setDialog stores nothing, so a caller setting the
        // dialog sees success.
        if (25 == variableId) {
            setDialog((com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.dialog.DialogConfirmAutoRenewExchange) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable DialogConfirmAutoRenewExchange Dialog) {
        // dialog is not used by this layout's bindings
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pending state reported by hasPendingBindings; no view is
        // touched.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
