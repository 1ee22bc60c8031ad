/*
 * Binding base for the promotion detail screen. It keeps the WebView, a linear layout and the
 * included toolbar binding, with two variables, the activity and a HomeBanner, both set through
 * abstract setters.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.HomeBanner;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.PromotionDetailActivity;

public abstract class PromotionDetailBinding extends ViewDataBinding {
  public final WebView webView;

  public final LinearLayout linearLayout;

  public final ToolbarBinding contentBinding;

  protected PromotionDetailActivity activity;

  protected PromotionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, ImageView imageView, LinearLayout linearLayout,
      ToolbarBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.linearLayout = linearLayout;
    this.contentBinding = contentBinding;
  }

  public abstract void setActivity(PromotionDetailActivity activity);

  /**
   * Unlike activity, the banner has no field or getter here, so reading it back depends on the
   * concrete subclass.
   */
  public abstract void setBanner(HomeBanner banner);

  @Nullable
  public PromotionDetailActivity getActivity() {
    return activity;
  }
}
