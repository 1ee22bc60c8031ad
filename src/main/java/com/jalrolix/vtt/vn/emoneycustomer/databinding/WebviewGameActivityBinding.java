/*
 * Abstract binding for the web game screen that exposes the RelativeLayout container and a
 * WebView, with WebviewGameActivity as the activity variable. A subclass supplies setActivity, and
 * getActivity returns what it stored.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.game.WebviewGameActivity;

public abstract class WebviewGameActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final WebView webView;
    @Bindable
    protected WebviewGameActivity mActivity;

    protected WebviewGameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.webView = webView;
    }

    /**
     * Abstract: the concrete subclass decides how mActivity is written.
     */
    public abstract void setActivity(@Nullable WebviewGameActivity Activity);

  @Nullable
  public WebviewGameActivity getActivity() {
    return mActivity;
  }
}
