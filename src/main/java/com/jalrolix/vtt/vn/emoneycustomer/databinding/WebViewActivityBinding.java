/*
 * Abstract ViewDataBinding base for a web view screen. It keeps the cancel ImageView, a
 * LinearLayout and the main WebView in public final fields and carries a nullable WebViewActivity
 * variable.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.webview.WebViewActivity;

public abstract class WebViewActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView
    ;    @NonNull
    public final LinearLayout linearLayout
    ;    @NonNull
    public final WebView webView

    ;    @Nullable
    protected WebViewActivity activity;


    protected WebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgCancel, LinearLayout phoneTypeContainer,
        RelativeLayout containerPaywallToolbar
        , WebView webViewMainContent
        ) {super(_bindingComponent, _root, _localFieldCount);

                this.imageView = imgCancel;
                // linearLayout holds the phoneTypeContainer argument and webView holds
                // webViewMainContent.
                this.linearLayout = phoneTypeContainer;
                this.webView = webViewMainContent;
            }


    /**
     * Abstract, so a concrete subclass stores the activity and triggers rebinding, while
     * getActivity returns that protected field.
     */
    public abstract void setActivity(@Nullable WebViewActivity activity);

  @Nullable
  public WebViewActivity getActivity() {
    return activity;
  }
}
