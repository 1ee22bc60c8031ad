/*
 * Abstract binding base for an image slider. It exposes an image, the indicator's FrameLayout
 * container, an AutoScrollViewPager and an indicator view. A LayoutImageViewSliderHandler variable
 * is set by the concrete subclass and read back through getHandler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutImageViewSliderHandler;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoViewPager;

public abstract class LayoutImageViewSliderBinding extends ViewDataBinding {
  protected LayoutImageViewSliderHandler mHandler;

  /**
   * Holds the imgViewPager argument.
   */
  public final ImageView imageView;

  /**
   * Holds the indicatorContainerView argument.
   */
  public final FrameLayout container;

  /**
   * Holds the viewPager argument, which is an AutoScrollViewPager.
   */
  public final AutoScrollViewPager scrollViewPager;

  /**
   * Holds the viewPagerIndicator argument as a plain View.
   */
  public final View indicator;

  protected LayoutImageViewSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgViewPager, FrameLayout indicatorContainerView, AutoScrollViewPager viewPager,
      View viewPagerIndicator, AutoViewPager imageViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imgViewPager;
    this.container = indicatorContainerView;
    this.scrollViewPager = viewPager;
    this.indicator = viewPagerIndicator;
  }

  /**
   * Abstract; what setting the handler triggers is up to the subclass.
   */
  public abstract void setHandler(LayoutImageViewSliderHandler handler);

  @Nullable
  public LayoutImageViewSliderHandler getHandler() {
    return mHandler;
  }
}
