/*
 * Abstract binding base for a promotion card item on the home screen. It exposes two card views
 * and two text views, and holds a SlidersPromotion and a BaseListener. The static inflate methods
 * create it from the item_up_grate_home layout. Unlike the other variables shown, both setters
 * here are concrete.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SlidersPromotion;

public abstract class ItemUpGrateHomeBinding extends ViewDataBinding {
  public final CardView cardPromotion;

  public final CardView cardOffer;

  public final TextView titleText;

  public final TextView subtitleText;

  protected SlidersPromotion mSlidersPromotion;

  protected BaseListener mListener;

  protected ItemUpGrateHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPromotion, CardView cardOffer, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPromotion = cardPromotion;
    this.cardOffer = cardOffer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Convenience overload that passes DataBindingUtil.getDefaultComponent() as the component.
   */
  public static ItemUpGrateHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpGrateHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_up_grate_home, root, attachToRoot, component);
  }

  @Nullable
  public SlidersPromotion getSlidersPromotion() {
    return mSlidersPromotion;
  }

  /**
   * Only stores the value, with no change notification or rebind request, so views already bound
   * are not refreshed by this call.
   */
  public void setSlidersPromotion(@Nullable SlidersPromotion SlidersPromotion) {
    this.mSlidersPromotion = SlidersPromotion;
  }

  @Nullable
  public BaseListener getListener() {
    return mListener;
  }

  /**
   * Like setSlidersPromotion, this stores the listener without notifying observers or requesting a
   * rebind.
   */
  public void setListener(@Nullable BaseListener Listener) {
    this.mListener = Listener;
  }
}
