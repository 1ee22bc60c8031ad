/*
 * Binding base for one group-voucher item. It exposes the logo, title, price, old price, discount,
 * expiry and description views. It also holds three plain variables: a root view, the voucher and
 * a top-up handler, each with a getter and a setter that only writes the field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler;

public abstract class GroupVoucherBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final TextView titleText;

  public final TextView priceText;

  public final TextView oldPriceText;

  public final TextView discountText;

  public final TextView expiryText;

  public final TextView descriptionText;

  protected View rootView;

  protected GroupVoucher voucher;

  protected LayoutTopUpHandler topUpHandler;

  /**
   * Arguments are renamed on the way into fields, so match them by assignment, not by name:
   * discountPercent becomes discountText, expiredDateText becomes expiryText, and the argument
   * called discountText becomes descriptionText.
   */
  protected GroupVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Guideline horizontalGuideline, TextView titleText, TextView priceText,
      TextView oldPriceText, TextView discountPercent, TextView expiredDateText,
      TextView discountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = imageView;
    this.titleText = titleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountPercent;
    this.expiryText = expiredDateText;
    this.descriptionText = discountText;

  }

  @Nullable
  public View getRootView() {
    return rootView;
  }

  public void setRootView(@Nullable View rootView) {
    this.rootView = rootView;
  }

  @Nullable
  public GroupVoucher getVoucher() {
    return voucher;
  }

  public void setVoucher(@Nullable GroupVoucher voucher) {
    this.voucher = voucher;
  }

  @Nullable
  public LayoutTopUpHandler getTopUpHandler() {
    return topUpHandler;
  }

  /**
   * Stores the handler reference; no rebind is triggered here.
   */
  public void setTopUpHandler(@Nullable LayoutTopUpHandler topUpHandler) {
    this.topUpHandler = topUpHandler;
  }
}
