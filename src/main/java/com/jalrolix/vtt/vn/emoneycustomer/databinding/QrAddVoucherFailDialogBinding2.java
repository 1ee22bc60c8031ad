/*
 * Binds the voucher-failure dialog layout with no data expressions: it resolves the root
 * ConstraintLayout and three id-only views and passes them to the superclass. The dialog setter is
 * empty, so each binding pass only clears the dirty flags.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner.QrAddVoucherFailDialog;

public class QrAddVoucherFailDialogBinding2 extends QrAddVoucherFailDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 1–3 and the root takes slot 0, giving the four slots requested
        // below.
        sViewsWithIds.put(R.id.imgError, 1);
        sViewsWithIds.put(R.id.txt_content_fail, 2);
        sViewsWithIds.put(R.id.btnCloseDialog, 3);
    }

    private long mDirtyFlags = -1L;

    public QrAddVoucherFailDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 25 is routed to the empty setter and reported as set. Any other id returns false.
        if (25 == variableId) {
            this.setQrAddVoucherFailDialog((QrAddVoucherFailDialog) variable);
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
    public void setQrAddVoucherFailDialog(@Nullable QrAddVoucherFailDialog qrAddVoucherFailDialog) {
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

    private QrAddVoucherFailDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The close button comes from slot 3, the error image from slot 1,
        // the root from slot 0 and the content text from slot 2.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1],
                (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
