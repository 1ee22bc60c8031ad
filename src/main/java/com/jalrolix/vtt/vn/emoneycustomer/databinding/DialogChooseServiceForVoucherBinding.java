/*
 * Binding base for the voucher service chooser dialog. It exposes the dialog's RecyclerView and
 * offers static inflate factories that build the binding from the
 * dialog_choose_service_for_voucher layout. It also carries three variables: a root view, the
 * dialog and a handler. The dialog and the handler are both typed as the dialog class but live in
 * separate fields, so setting one leaves the other untouched.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogChooseServiceForVoucher;

public abstract class DialogChooseServiceForVoucherBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected View rootView;

  protected DialogChooseServiceForVoucher dialog;

  protected DialogChooseServiceForVoucherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;

  }

  /**
   * Delegates to the two-argument overload, passing the app-wide default binding component from
   * DataBindingUtil.
   */
  public static DialogChooseServiceForVoucherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseServiceForVoucherBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root view is
    // detached and has to be placed by the caller, for example as a dialog's content view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_service_for_voucher, null,
        false, component);
  }

  /**
   * Abstract: the concrete binding decides how the dialog is stored, and getDialog reads the
   * protected field it fills.
   */
  public abstract void setDialog(DialogChooseServiceForVoucher dialog);

  @Nullable
  public View getRootView() {
    return rootView;
  }

  public void setRootView(@Nullable View rootView) {
    this.rootView = rootView;
  }

  @Nullable
  public DialogChooseServiceForVoucher getDialog() {
    return dialog;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogChooseServiceForVoucher mHandler;

  /**
   * Plain field write into mHandler only; this setter sends no property-change notification.
   */
  public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogChooseServiceForVoucher handler) {
    this.mHandler = handler;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogChooseServiceForVoucher getHandler() {
    return mHandler;
  }
}
