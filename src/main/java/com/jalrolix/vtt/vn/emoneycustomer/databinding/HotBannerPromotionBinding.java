/*
 * Data-binding base for a promotion banner card bound to one HotBannerPromotion. The card shows an
 * image, an icon, and three text views for title, subtitle and price. The promotion is a nullable
 * field read and written through a getter and setter pair.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotBannerPromotion;

public abstract class HotBannerPromotionBinding extends ViewDataBinding {
  protected HotBannerPromotion promotion;

  public final ImageView imageView;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView priceView;

  /**
   * The constructor copies the five content views into public final fields, so callers can fill
   * them directly.
   */
  protected HotBannerPromotionBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout constraintLayout, CardView containers, ImageView imageView,
      ImageView iconView, LinearLayout linearLayout, TextView titleView, TextView subtitleView,
      TextView priceView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
  }

  @Nullable
  public HotBannerPromotion getPromotion() {
    return promotion;
  }

  /**
   * Assigning here does not by itself redraw the banner, because this class issues no change
   * notification.
   */
  public void setPromotion(@Nullable HotBannerPromotion promotion) {
    this.promotion = promotion;
  }
}
