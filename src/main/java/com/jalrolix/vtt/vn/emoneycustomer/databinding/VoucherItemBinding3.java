/*
 * Binding for a voucher list item with a constraint layout container, an icon and seven text
 * views. It also carries three bindable values: a root view, the group voucher and a voucher
 * handler. Each setter only assigns its field, and each getter returns it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.VoucherHandler;

public abstract class VoucherItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView expiryText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView descriptionText;

  /**
   * A View held as a variable, separate from the binding's own getRoot(); getRootView returns
   * whatever was last set and may be null.
   */
  @Bindable
  protected View mRootView;

  @Bindable
  protected GroupVoucher mVoucher;

  @Bindable
  protected VoucherHandler mHandler;

  /**
   * The container, the icon and the seven text views are stored after the base constructor; a
   * Guideline only positions other views inside a ConstraintLayout.
   */
  protected VoucherItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView iconImage, Guideline guideline, TextView titleText,
      TextView subtitleText, TextView priceText, TextView dateText, TextView expiryText, TextView statusText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.expiryText = expiryText;
    this.statusText = statusText;
    this.descriptionText = descriptionText;
  }

  /**
   * Shares its name with View.getRootView, but this class is not a View, so nothing is overridden;
   * it only reads mRootView.
   */
  @Nullable
  public View getRootView() {
    return mRootView;
  }

  public void setRootView(@Nullable View RootView) {
    this.mRootView = RootView;
  }

  @Nullable
  public GroupVoucher getVoucher() {
    return mVoucher;
  }

  public void setVoucher(@Nullable GroupVoucher Voucher) {
    this.mVoucher = Voucher;
  }

  @Nullable
  public VoucherHandler getHandler() {
    return mHandler;
  }

  /**
   * Like the other setters here, it only assigns the field.
   */
  public void setHandler(@Nullable VoucherHandler Handler) {
    this.mHandler = Handler;
  }
}
