/*
 * Abstract binding for a detail screen that exposes a relative layout, a nested toolbar binding
 * and a WebView. It holds the NewDetailActivity that subclasses store through setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.detail.NewDetailActivity;

public abstract class NewDetailBinding extends ViewDataBinding {
  public final RelativeLayout layout;
  /**
   * Nested binding for the included toolbar; its views are reached through this object.
   */
  public final ToolbarBinding sqBinding;
  public final WebView webView;
  protected NewDetailActivity activity;
  protected NewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, RelativeLayout layout, ToolbarBinding sqBinding,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.sqBinding = sqBinding;
    this.webView = webView;
  }
  /**
   * getActivity returns null until an implementation assigns the field.
   */
  public abstract void setActivity(NewDetailActivity activity);

  @Nullable
  public NewDetailActivity getActivity() {
    return activity;
  }
}
