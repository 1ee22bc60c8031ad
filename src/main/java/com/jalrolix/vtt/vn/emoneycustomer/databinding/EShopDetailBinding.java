/*
 * Holds an e-shop detail screen's views, a header, a list, a web view and a nested toolbar
 * binding, along with the activity bound to them. The constructor keeps seven of its view
 * arguments as public final fields under matching names; the icon, images, info layout and two
 * plain text views it also receives have no field, so they are reachable only through getRoot().
 * setActivity is left to a subclass, and getActivity returns null until the activity field is
 * assigned.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.detail.EShopDetailActivity;

public abstract class EShopDetailBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final View divider;

    public final RelativeLayout headerLayout;

    public final RecyclerView recyclerView;

    /**
     * Nested binding for the included toolbar; its own fields give access to the toolbar's inner
     * views.
     */
    public final ToolbarBinding toolbar;

    public final TextView titleText;

    public final WebView webView;

    protected EShopDetailActivity activity;

    protected EShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, View divider, ImageView icon, LinearLayout infoLayout,
            RelativeLayout headerLayout, RecyclerView recyclerView, ImageView image, ImageView imageView,
            ToolbarBinding toolbar, TextView text, TextView text2, TextView titleText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.webView = webView;
    }

    public abstract void setActivity(EShopDetailActivity activity);

  @Nullable
  public EShopDetailActivity getActivity() {
    return activity;
  }
}
