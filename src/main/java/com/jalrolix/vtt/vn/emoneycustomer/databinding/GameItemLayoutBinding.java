/*
 * Abstract binding base that exposes a WebView and keeps a GameItemLayoutHandler variable whose
 * setter the concrete subclass provides.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.game.GameItemLayoutHandler;

public abstract class GameItemLayoutBinding extends ViewDataBinding {
  protected GameItemLayoutHandler mHandler;

  /**
   * Set from the gameWebView constructor argument.
   */
  public final WebView webView;

  protected GameItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFavorite, WebView gameWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = gameWebView;
  }

  /**
   * Abstract; getHandler only reads mHandler.
   */
  public abstract void setHandler(GameItemLayoutHandler handler);

  @Nullable
  public GameItemLayoutHandler getHandler() {
    return mHandler;
  }
}
