/*
 * Binds the exchange-package error dialog layout into the ActionDialogBinding shape. It collects
 * five views, passes the two buttons and two text views to the superclass and keeps the
 * RelativeLayout root. No observables are registered and executeBindings only clears the dirty
 * flags. As a result, variable id 25 (DialogErrorExchangePackage) is accepted but does not change
 * any view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.dialog.DialogErrorExchangePackage;

public class DialogErrorExchangePackageBinding2 extends ActionDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1–4 are found by view id: title 1, content 2, left button 3, right button 4. Slot
        // 0 is the root, which gives an array of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtContent, 2);
        sViewsWithIds.put(R.id.btnLeft, 3);
        sViewsWithIds.put(R.id.btnRight, 4);
    }

    // views
    private final RelativeLayout mRootLayout;
    /**
     * Set to -1L so the binding is pending from construction. The constructor's invalidateAll
     * replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogErrorExchangePackageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogErrorExchangePackageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in the order left button, right button, content, title,
        // which differs from their slot order.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRootLayout = ((RelativeLayout) bindings[0]);
        // Removes the tag mapBindings used to identify the root before the binding is attached to
        // it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for id 25. Any other id leaves the binding untouched and returns
        // false.
        if (25 == variableId) {
            setDialog((DialogErrorExchangePackage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(DialogErrorExchangePackage Dialog) {
    }

    // SET VIEWS DATA -----------------------------------------------------------------------------------
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data here, so consuming the flags is the only work a rebind does.
            mDirtyFlags = 0;
        }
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
            // Bit 0x2 is what marks a full invalidation. requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
