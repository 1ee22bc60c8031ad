/*
 * Keeps only the WebView from a constructor that receives many views, and carries an activity
 * variable. The @Bindable mActivity field backs getActivity, while setActivity is left abstract
 * for a subclass to implement.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity.RulesLuckyAmountActivity;

public abstract class RulesLuckyAmountBinding extends ViewDataBinding {
    public final WebView webView;

    /**
     * Every parameter other than webView goes no further than the ViewDataBinding call.
     */
    protected RulesLuckyAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root1, RelativeLayout toolbarLucky, LinearLayout tvDailyBalance, LinearLayout tvDailyReward, RelativeLayout topNotice, RecyclerView listDialogNews, RecyclerView listNews, RecyclerView listDaily, TextView addPhone, TextView textUhmorning, TextView textNotification, TextView homeTextTitle, TextView tvRules, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        }

    public abstract void setActivity(@Nullable RulesLuckyAmountActivity activity);

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity.RulesLuckyAmountActivity mActivity;

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity.RulesLuckyAmountActivity getActivity() {
    return mActivity;
  }
}
