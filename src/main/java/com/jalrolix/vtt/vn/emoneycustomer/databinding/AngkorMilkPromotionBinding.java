/*
 * Declares the views and variable for a layout made of a root RelativeLayout, an included toolbar
 * and a WebView. The constructor forwards the binding component, root view and local field count
 * to ViewDataBinding and keeps those three views as final fields. The activity variable is
 * supplied through the abstract setActivity and read back by getActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.home.angkormilk.AngkorMilkPromotionCampaignActivity;

public abstract class AngkorMilkPromotionBinding extends ViewDataBinding {
    public final RelativeLayout root;
    public final ToolbarBinding toolbar;
    public final WebView webView;

    /**
     * Starts as null; getActivity returns whatever is stored here, so it returns null until a
     * subclass assigns it.
     */
    protected AngkorMilkPromotionCampaignActivity activity;

    protected AngkorMilkPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logo, RelativeLayout root, LinearLayout seperate, ToolbarBinding toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setActivity(@Nullable AngkorMilkPromotionCampaignActivity activity);

  @Nullable
  public AngkorMilkPromotionCampaignActivity getActivity() {
    return activity;
  }
}
