/*
 * Holds the views of the auto-renew screen and two variables that layout expressions can read: the
 * activity and the AutoRenew model. The view fields are set once in the constructor. The two
 * variables are plain protected fields behind getters and setters. The setters only store the
 * reference and schedule no rebinding, so views show a new value only after bindings run again.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoRenew;
import com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.AutoRenewExchangeActivity;

public abstract class AutoRenewExchangeActivityBinding extends ViewDataBinding {

    public final ImageView iconTop;
    public final ImageView iconBottom;
    public final ScrollView scrollView;
    public final SwitchCompat autoRenewSwitch;
    public final TextView descriptionText;
    public final WebView termsWebView;

    /**
     * Both variables start null and stay null until their setters run, so layout expressions and
     * callers must cope with null.
     */
    protected AutoRenewExchangeActivity activity;
    protected AutoRenew autoRenew;

    /**
     * Several parameters share a type, such as the two ImageViews, so the caller must pass them in
     * this exact order; swapping two would still compile.
     */
    protected AutoRenewExchangeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconTop,
                                               CardView autoRenewCard, ImageView iconBottom, ScrollView scrollView,
                                               SwitchCompat autoRenewSwitch, TextView descriptionText, WebView termsWebView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.iconTop = iconTop;
        this.iconBottom = iconBottom;
        this.scrollView = scrollView;
        this.autoRenewSwitch = autoRenewSwitch;
        this.descriptionText = descriptionText;
        this.termsWebView = termsWebView;
    }

  @Nullable
  public AutoRenewExchangeActivity getActivity() {
    return activity;
  }

  /**
   * Stores the reference without calling notifyPropertyChanged, so expressions that are already
   * bound are not re-evaluated by this call alone.
   */
  public void setActivity(@Nullable AutoRenewExchangeActivity activity) {
    this.activity = activity;
  }

  @Nullable
  public AutoRenew getAutoRenew() {
    return autoRenew;
  }

  /**
   * Passing null clears the model held here; the getter then returns null.
   */
  public void setAutoRenew(@Nullable AutoRenew autoRenew) {
    this.autoRenew = autoRenew;
  }
}
