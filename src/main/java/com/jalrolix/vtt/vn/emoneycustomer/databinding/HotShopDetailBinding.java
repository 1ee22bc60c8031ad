/*
 * Abstract binding for a shop detail screen. It keeps a root relative layout, an included toolbar
 * binding, a web view and a bindable activity reference that a subclass sets. The constraint
 * layout, the image views and the code text view passed to the constructor are not stored.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.home.hotshopdetail.HotShopDetailActivity;

public abstract class HotShopDetailBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected HotShopDetailActivity activity;

  protected HotShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageView, ImageView icQr,
      RelativeLayout relativeLayout, ToolbarBinding toolbar, TextView tvCode,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout comes from the relativeLayout argument, the only RelativeLayout the constructor
    // takes.
    this.rootLayout = relativeLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable HotShopDetailActivity activity);

  @Nullable
  public HotShopDetailActivity getActivity() {
    return activity;
  }
}
