/*
 * Abstract binding for a promotion detail screen. It keeps a frame layout, a footer linear layout,
 * an included toolbar binding, a web view and a bindable activity reference that a subclass sets.
 * Most constructor arguments, such as the image views and text views, are taken but not stored.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailpromotion.DetailPromotionActivity;

public abstract class DetailPromotionActivityBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * This is a nested binding for an included toolbar layout, so the toolbar's views are reached
   * through this object rather than directly.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected DetailPromotionActivity activity;

  protected DetailPromotionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cartButton, FrameLayout frameLayout, ConstraintLayout constraintLayout,
      ImageView icBack, ImageView imageView, LinearLayout linearLayout, LinearLayout footerLayout,
      LinearLayout layoutInner, ToolbarBinding toolbar, TextView buyText, TextView logoText,
      TextView titleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    // footerLayout receives the layoutInner argument. The footerLayout argument itself is not
    // stored.
    this.footerLayout = layoutInner;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable DetailPromotionActivity activity);

  @Nullable
  public DetailPromotionActivity getActivity() {
    return activity;
  }
}
