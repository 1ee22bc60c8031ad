/*
 * Abstract binding for an exchange-data activity. It keeps a SwipeRefreshLayout, an included
 * toolbar binding and a bindable activity reference that a subclass sets. The tab layout, view
 * pager and linear layout passed to the constructor are not stored as fields, so code that needs
 * them must look them up from the root view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity;

public abstract class MetfoneExchangeDataBinding extends ViewDataBinding {

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected MetfoneExchangeDataActivity activity;

  protected MetfoneExchangeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout,
      ToolbarBinding toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // refreshLayout is the swipeRefreshLayout argument stored under a shorter name.
    this.refreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable MetfoneExchangeDataActivity activity);

  @Nullable
  public MetfoneExchangeDataActivity getActivity() {
    return activity;
  }
}
