/*
 * Gives typed access to the three views of a hot-banner promotion item and to two bindable
 * variables, a NewHomeFragment and a HotBannerPromotion. Each inflate and bind overload without a
 * component fetches DataBindingUtil's default one and delegates to the overload that takes it.
 * That overload passes R.layout.item_hot_promotion to ViewDataBinding. The variable setters
 * setFragment and setPromotion are abstract and left to a subclass, while the getters read the
 * protected fields directly.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotBannerPromotion;
import android.widget.ImageView;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.NewHomeFragment;
import android.widget.TextView;

/**
 * Base of the binding for layout item_hot_promotion: the views it maps and its variables. HotBannerBinding builds it.
 */
public abstract class ItemHotBannerPromotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected NewHomeFragment mFragment;

  @Bindable
  protected HotBannerPromotion mHotBanner;

  /**
   * Stores the views the subclass has already looked up, and the argument order decides which view
   * lands in which final field. The component, root and local field count go straight to
   * ViewDataBinding.
   */
  protected ItemHotBannerPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgDate, ImageView bannerImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDate = imgDate;
    this.bannerImage = bannerImage;
    this.titleText = titleText;
  }

  public abstract void setFragment(@Nullable NewHomeFragment fragment);

  @Nullable
  public NewHomeFragment getFragment() {
    return mFragment;
  }

  public abstract void setPromotion(@Nullable HotBannerPromotion promotion);

  /**
   * Reads the same field as getHotBanner, so the two getters always return the same object.
   */
  @Nullable
  public HotBannerPromotion getPromotion() {
    return mHotBanner;
  }

  @NonNull
  public static ItemHotBannerPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotBannerPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotBannerPromotionBinding>inflateInternal(inflater, R.layout.item_hot_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotBannerPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemHotBannerPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHotBannerPromotionBinding>inflateInternal(inflater, R.layout.item_hot_promotion, null, false, component);
  }

  public static ItemHotBannerPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotBannerPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to the library and casts the result to this base type.
    return (ItemHotBannerPromotionBinding) bind(component, view, R.layout.item_hot_promotion);
  }

  @Nullable
  public HotBannerPromotion getHotBanner() {
    return mHotBanner;
  }

  /**
   * Only assigns mHotBanner; this method sets no dirty flag and requests no rebind.
   */
  public void setHotBanner(@Nullable HotBannerPromotion HotBanner) {
    this.mHotBanner = HotBanner;
  }
}
