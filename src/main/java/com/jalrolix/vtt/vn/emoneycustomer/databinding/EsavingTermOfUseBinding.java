/*
 * Abstract binding for an e-saving terms-of-use screen that gives callers direct access to its
 * layout, a nested toolbar binding and a WebView. It also holds an activity reference, which
 * subclasses set and callers read through getActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.EsavingTermOfUseActivity;

public abstract class EsavingTermOfUseBinding extends ViewDataBinding {
  public final LinearLayout layout;
  /**
   * Binding of an included toolbar layout; the toolbar's own views are reached through this
   * object.
   */
  public final ToolbarBinding termsBinding;
  public final WebView webView;
  protected EsavingTermOfUseActivity activity;
  protected EsavingTermOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, ToolbarBinding termsBinding, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.termsBinding = termsBinding;
    this.webView = webView;
  }
  public abstract void setActivity(EsavingTermOfUseActivity activity);

  @Nullable
  public EsavingTermOfUseActivity getActivity() {
    return activity;
  }
}
