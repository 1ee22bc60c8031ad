/*
 * Abstract binding base for a screen that hosts a WebView. It holds the frame, the container, the
 * toolbar binding and the web view as public final fields, plus a LuckyDragonActivity variable set
 * through the abstract setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_dragon.LuckyDragonActivity;

public abstract class LuckyDragonBinding extends ViewDataBinding {

    public final FrameLayout frame;
    public final LinearLayout container;
    public final ToolbarBinding toolbarBinding;
    public final WebView webView;

    protected LuckyDragonActivity activity;

    /**
     * Each argument maps onto one of the four view fields: frameLayout becomes frame and
     * widgetContainer becomes container, while the toolbar binding and the web view keep their
     * roles.
     */
    protected LuckyDragonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout frameLayout, LinearLayout widgetContainer,
                                 ToolbarBinding toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frameLayout;
        this.container = widgetContainer;
        this.toolbarBinding = toolbar;
        this.webView = webView;
    }

    public abstract void setActivity(LuckyDragonActivity activity);

  /**
   * Null until an activity has been assigned.
   */
  @Nullable
  public LuckyDragonActivity getActivity() {
    return activity;
  }
}
