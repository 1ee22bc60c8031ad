/*
 * Abstract binding for the pass-app redeem dialog. It exposes the cancel and confirm buttons and
 * holds bindable dialog and voucher references, plus a second pair of the same types, handler and
 * obj. The inflate methods build the dialog_redeem_pass_app layout without attaching it to any
 * parent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucher;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogRedeemPassApp;

public abstract class DialogRedeemPassAppBinding extends ViewDataBinding {

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @Bindable
  protected DialogRedeemPassApp dialog;

  @Bindable
  protected PassAppVoucher voucher;

  protected DialogRedeemPassAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  public abstract void setDialog(@Nullable DialogRedeemPassApp dialog);

  public abstract void setVoucher(@Nullable PassAppVoucher voucher);

  @NonNull
  public static DialogRedeemPassAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedeemPassAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent set to false, so the caller must add the
    // returned root view to a window or container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_redeem_pass_app, null, false, component);
  }

  @Nullable
  public DialogRedeemPassApp getDialog() {
    return dialog;
  }

  @Nullable
  public PassAppVoucher getVoucher() {
    return voucher;
  }

  /**
   * This field is separate from the dialog field: setDialog and setHandler write different fields,
   * so setting one leaves the other unchanged.
   */
  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogRedeemPassApp mHandler;

  /**
   * Only stores the reference. This method itself neither notifies property observers nor requests
   * a rebind.
   */
  public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogRedeemPassApp handler) {
    this.mHandler = handler;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogRedeemPassApp getHandler() {
    return mHandler;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucher mObj;

  /**
   * Writes mObj only. getVoucher still returns the voucher field, which only setVoucher sets.
   */
  public void setObj(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucher obj) {
    this.mObj = obj;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucher getObj() {
    return mObj;
  }
}
