/*
 * Holds the views of a voucher-added success dialog so that dialog code can reach them through
 * fields. The root and seven views found by id are passed to the base class by slot. The layout
 * binds no expressions, so a pass only clears the dirty flags. The dialog reference kept at the
 * end is a plain field with a getter and a setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner.QrAddVoucherSuccessDialog;

public class QrAddVoucherSuccessDialogBinding extends QrAddVoucherSuccessDialogBaseBinding  {

    /**
     * There are no included layouts; mapBindings fills eight slots, with the root at 0 and the
     * views found by id at 1 to 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgSuccess, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.txtContentDialog, 3);
        sViewsWithIds.put(R.id.ll_button_dialog, 4);
        sViewsWithIds.put(R.id.btnPayLater, 5);
        sViewsWithIds.put(R.id.btnPayNow, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
    }
    // views
    private final ConstraintLayout mboundView0;

    public QrAddVoucherSuccessDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QrAddVoucherSuccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable ids, so nothing is ever registered for change callbacks.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (Guideline) bindings[2]
            , (Guideline) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets 0x2 so that hasPendingBindings reports work until the next pass clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /**
     * Id 25 is accepted and passed to setDialog; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the dialog variable
        if (25 == variableId) {
            setDialog((QrAddVoucherSuccessDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(QrAddVoucherSuccessDialog Dialog) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no bound values to write, so a pass only ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner.QrAddVoucherSuccessDialog mQrAddVoucherSuccessDialog;

  /**
   * Stores the reference only; no dirty bit or notification follows, so no rebind is scheduled.
   */
  public void setQrAddVoucherSuccessDialog(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner.QrAddVoucherSuccessDialog qrAddVoucherSuccessDialog) {
    this.mQrAddVoucherSuccessDialog = qrAddVoucherSuccessDialog;
  }

  /**
   * Returns null when the setter was never called or was given null.
   */
  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner.QrAddVoucherSuccessDialog getQrAddVoucherSuccessDialog() {
    return mQrAddVoucherSuccessDialog;
  }
}
