/*
 * Holds an insurance registration screen's root layout, nested toolbar binding and web view, with
 * the activity bound to them. All three view arguments are stored under matching names.
 * setActivity is left to a subclass, and getActivity returns null until the activity field is
 * assigned.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.RegisterInsuranceActivity;

public abstract class RegisterInsuranceBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final ToolbarBinding toolbar;

    public final WebView webView;

    protected RegisterInsuranceActivity activity;

    protected RegisterInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ToolbarBinding toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setActivity(RegisterInsuranceActivity activity);

  @Nullable
  public RegisterInsuranceActivity getActivity() {
    return activity;
  }
}
