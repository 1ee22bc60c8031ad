/*
 * Abstract binding for an image slider layout that exposes a background image, a container frame,
 * an auto-scrolling pager and an indicator view, plus a bindable slider handler. A subclass
 * implements setHandler, and getHandler returns the stored handler, or null until one is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutImageViewSliderHandler;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoViewPager;

public abstract class ImageSliderBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AutoScrollViewPager sliderPager;

  /**
   * Declared as a plain View, so callers that need a specific indicator type must cast it.
   */
  @NonNull
  public final View indicator;

  @Bindable
  protected LayoutImageViewSliderHandler mHandler;

  /**
   * Views arrive in layout order; the four kept here become final fields after the base
   * ViewDataBinding constructor has taken the root and the local field count.
   */
  protected ImageSliderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, FrameLayout container, AutoScrollViewPager sliderPager, View indicator,
      AutoViewPager imageSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.container = container;
    this.sliderPager = sliderPager;
    this.indicator = indicator;
  }

  public abstract void setHandler(@Nullable LayoutImageViewSliderHandler handler);

  @Nullable
  public LayoutImageViewSliderHandler getHandler() {
    return mHandler;
  }
}
