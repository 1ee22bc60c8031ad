/*
 * Abstract binding for a voucher service item: a circular avatar image and a content LinearLayout.
 * It has three variables, the VoucherServiceItem, a content View and the
 * DialogChooseServiceForVoucher, each behind a plain getter and setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.VoucherServiceItem;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogChooseServiceForVoucher;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VoucherServiceItemBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout layoutContent;

  @Bindable
  protected VoucherServiceItem mServiceItem;

  /**
   * A View held as a binding variable, separate from the layoutContent field; nothing in this
   * class links the two.
   */
  @Bindable
  protected View mContentView;

  @Bindable
  protected DialogChooseServiceForVoucher mDialog;

  protected VoucherServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgAvatar, LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.layoutContent = layoutContent;
  }

  @Nullable
  public VoucherServiceItem getServiceItem() {
    return mServiceItem;
  }

  /**
   * The setters here only assign their fields; none of them notifies observers or requests a
   * rebind.
   */
  public void setServiceItem(@Nullable VoucherServiceItem ServiceItem) {
    this.mServiceItem = ServiceItem;
  }

  @Nullable
  public View getContentView() {
    return mContentView;
  }

  public void setContentView(@Nullable View ContentView) {
    this.mContentView = ContentView;
  }

  @Nullable
  public DialogChooseServiceForVoucher getDialog() {
    return mDialog;
  }

  public void setDialog(@Nullable DialogChooseServiceForVoucher Dialog) {
    this.mDialog = Dialog;
  }
}
