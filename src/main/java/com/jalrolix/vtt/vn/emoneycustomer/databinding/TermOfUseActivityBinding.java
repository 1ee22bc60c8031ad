/*
 * Abstract binding for the terms-of-use screen that exposes the LinearLayout container, the
 * included toolbar binding and a WebView, with TermOfUseActivity as the activity variable. The
 * subclass implements setActivity, and getActivity reads the stored value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.support.termofuse.TermOfUseActivity;

public abstract class TermOfUseActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    /**
     * The toolbar is a nested binding for an included layout.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final WebView webView;
    @Bindable
    protected TermOfUseActivity mActivity;

    protected TermOfUseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ToolbarBinding toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Abstract: the concrete subclass decides how mActivity is written.
     */
    public abstract void setActivity(@Nullable TermOfUseActivity Activity);

  @Nullable
  public TermOfUseActivity getActivity() {
    return mActivity;
  }
}
