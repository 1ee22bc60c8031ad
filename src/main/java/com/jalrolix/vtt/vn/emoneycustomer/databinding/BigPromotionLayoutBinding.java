/*
 * Abstract data-binding base for a promotion layout. It exposes a web view, a title text, two
 * frame layouts, a linear layout and an image view as final fields, and holds a bindable handler
 * that layout expressions can read. A subclass implements setHandler, while getHandler only
 * returns whatever the protected field holds.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.bigpromotion.BigPromotionLayoutHandler;

public abstract class BigPromotionLayoutBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  @Bindable
  protected BigPromotionLayoutHandler handler;

  protected BigPromotionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, FrameLayout progressFrame, LinearLayout container,
      ImageView imageView, LinearLayout footerLayout, LinearLayout layoutInner,
      TextView titleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentFrame = contentFrame;
    this.progressFrame = progressFrame;
    // container takes the footerLayout argument. The container and layoutInner arguments are not
    // stored.
    this.container = footerLayout;
    this.titleText = titleText;
    this.webView = webView;
  }

  /**
   * getHandler returns the protected handler field, so it reflects only what a subclass
   * implementation of this method writes there.
   */
  public abstract void setHandler(@Nullable BigPromotionLayoutHandler handler);

  @Nullable
  public BigPromotionLayoutHandler getHandler() {
    return handler;
  }

  // views the layout expressions of the subclass reach
  @NonNull
  public final ImageView imageView;
}
