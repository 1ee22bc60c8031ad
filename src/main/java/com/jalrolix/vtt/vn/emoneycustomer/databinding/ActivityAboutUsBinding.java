/*
 * Abstract data-binding holder for an about-us screen layout. It keeps typed references to the
 * container, the toolbar include and a web view, plus one bindable AboutUsActivity that a subclass
 * sets through setActivity and getActivity reads back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.support.aboutus.AboutUsActivity;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected AboutUsActivity mActivity;

  /**
   * Views arrive in a fixed positional order from the concrete subclass; only container, toolbar
   * and webView are stored, so the order must match exactly for each field to get its intended
   * view.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ToolbarBinding toolbar, LinearLayout typefaceLayout,
      TextView versionText, TextView contactText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable AboutUsActivity activity);

  @Nullable
  public AboutUsActivity getActivity() {
    return mActivity;
  }
}
