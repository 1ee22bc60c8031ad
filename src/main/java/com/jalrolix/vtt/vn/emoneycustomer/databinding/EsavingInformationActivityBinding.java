/*
 * Abstract binding for the e-saving information screen. It exposes the LinearLayout container, the
 * included toolbar binding and a WebView, with EsavingInformationActivity as the activity
 * variable. The subclass implements setActivity, and getActivity reads the stored value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.EsavingInformationActivity;

public abstract class EsavingInformationActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    /**
     * The toolbar is a nested binding for an included layout, not a plain view.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final WebView webView;
    @Bindable
    protected EsavingInformationActivity mActivity;

    protected EsavingInformationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ToolbarBinding toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Abstract: how the activity reaches mActivity is up to the concrete subclass.
     */
    public abstract void setActivity(@Nullable EsavingInformationActivity Activity);

  @Nullable
  public EsavingInformationActivity getActivity() {
    return mActivity;
  }
}
