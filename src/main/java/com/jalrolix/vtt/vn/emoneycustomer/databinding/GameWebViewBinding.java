/*
 * Abstract binding for a game web view screen that exposes a linear layout and a WebView, and lets
 * subclasses accept the GameWebViewActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.webview.GameWebViewActivity;

public abstract class GameWebViewBinding extends ViewDataBinding {
  public final LinearLayout layout;
  public final WebView webView;
  protected GameWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.webView = webView;
  }
  /**
   * No activity field or getter is declared here, so each implementation decides how the activity
   * is kept.
   */
  public abstract void setActivity(GameWebViewActivity activity);
}
