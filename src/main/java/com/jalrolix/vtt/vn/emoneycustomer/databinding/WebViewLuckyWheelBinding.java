/*
 * Abstract binding for the lucky wheel fragment that exposes its WebView. It offers two ways to
 * receive the fragment: an abstract setFragment for subclasses, and a concrete setHandler that
 * stores the fragment in mHandler, which getHandler returns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.WebViewLuckyWheelFragment;

public abstract class WebViewLuckyWheelBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    protected WebViewLuckyWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setFragment(@Nullable WebViewLuckyWheelFragment fragment);

  /**
   * This is the only field in this class that holds the fragment; setFragment declares no storage
   * of its own here.
   */
  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.WebViewLuckyWheelFragment mHandler;

  /**
   * Assigns the field only, with no observer notification or rebind request.
   */
  public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.WebViewLuckyWheelFragment handler) {
    this.mHandler = handler;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.WebViewLuckyWheelFragment getHandler() {
    return mHandler;
  }
}
