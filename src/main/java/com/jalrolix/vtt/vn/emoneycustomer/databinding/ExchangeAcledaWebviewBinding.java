/*
 * Data-binding base for a layout that hosts a WebView next to a progress bar. Only the WebView is
 * kept as a public field. The owning ExchangeAcledaWebviewFragment is held as a bindable variable.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.Nullable;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.htmlacleda.ExchangeAcledaWebviewFragment;

public abstract class ExchangeAcledaWebviewBinding extends ViewDataBinding {
  public final WebView webView;

  protected ExchangeAcledaWebviewBinding(Object bindingComponent, View root, int localFieldCount,
      ProgressBar progressBar, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.webView = webView;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.htmlacleda.ExchangeAcledaWebviewFragment mFragment;

  public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.htmlacleda.ExchangeAcledaWebviewFragment fragment) {
    this.mFragment = fragment;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.htmlacleda.ExchangeAcledaWebviewFragment getFragment() {
    return mFragment;
  }
}
