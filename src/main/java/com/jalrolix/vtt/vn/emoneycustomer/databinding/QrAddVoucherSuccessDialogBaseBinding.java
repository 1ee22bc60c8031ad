/*
 * Holds the seven views of the voucher-added dialog layout as public fields. It also offers static
 * inflate and bind factories that return a binding for dialog_qr_add_voucher_success. A subclass
 * passes the views to the constructor and implements setDialog. The overloads without a component
 * use DataBindingUtil's default component.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner.QrAddVoucherSuccessDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import androidx.constraintlayout.widget.Guideline;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the binding for layout dialog_qr_add_voucher_success: the views it maps and its variables. QrAddVoucherSuccessDialogBinding builds it.
 */
public abstract class QrAddVoucherSuccessDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPayLater;

  @NonNull
  public final TextView btnPayNow;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout llButtonDialog;

  @NonNull
  public final TextView txtContentDialog;

  protected QrAddVoucherSuccessDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnPayLater, TextView btnPayNow, Guideline guideline, Guideline guideline2, ImageView imgSuccess, LinearLayout llButtonDialog, TextView txtContentDialog) {
    // _localFieldCount tells the base class how many observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayLater = btnPayLater;
    this.btnPayNow = btnPayNow;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imgSuccess = imgSuccess;
    this.llButtonDialog = llButtonDialog;
    this.txtContentDialog = txtContentDialog;
  }

  /**
   * This class keeps no field for the dialog; the subclass decides where it goes.
   */
  public abstract void setDialog(@Nullable QrAddVoucherSuccessDialog dialog);

  @NonNull
  public static QrAddVoucherSuccessDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrAddVoucherSuccessDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<QrAddVoucherSuccessDialogBaseBinding>inflateInternal(inflater, R.layout.dialog_qr_add_voucher_success, root, attachToRoot, component);
  }

  @NonNull
  public static QrAddVoucherSuccessDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrAddVoucherSuccessDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached, and the caller must add it to a parent.
    return ViewDataBinding.<QrAddVoucherSuccessDialogBaseBinding>inflateInternal(inflater, R.layout.dialog_qr_add_voucher_success, null, false, component);
  }

  public static QrAddVoucherSuccessDialogBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QrAddVoucherSuccessDialogBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the result is cast to this type.
    return (QrAddVoucherSuccessDialogBaseBinding) bind(component, view, R.layout.dialog_qr_add_voucher_success);
  }
}
