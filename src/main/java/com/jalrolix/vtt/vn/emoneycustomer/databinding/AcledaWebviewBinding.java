/*
 * Abstract binding for a layout made of a frame container, a header layout and a WebView, which it
 * keeps as final fields. It also holds an activity variable that a concrete subclass fills through
 * setActivity and that getActivity returns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.webviewlinkbank.AcledaWebviewActivity;

public abstract class AcledaWebviewBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final WebView webView;

  /**
   * Starts as null, and getActivity hands back whatever it holds, so it stays null until something
   * assigns it.
   */
  protected AcledaWebviewActivity activity;

  protected AcledaWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RelativeLayout headerLayout, RelativeLayout layoutHeader, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerLayout = headerLayout;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable AcledaWebviewActivity activity);

  @Nullable
  public AcledaWebviewActivity getActivity() {
    return activity;
  }
}
