/*
 * Binding base for the voucher redeem fragment. It keeps two RecyclerViews and the
 * SwipeRefreshLayout and carries two variables of the same RedeemFragment type: fragment, set
 * through an abstract setter, and mHandler, set through a plain one. The two fields are
 * independent, so binding the fragment in both roles takes two calls.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.redeem.RedeemFragment;

public abstract class RedeemBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final RecyclerView secondRecyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected RedeemFragment fragment;

  protected RedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView1, ImageView imageView1, LinearLayout linearLayout,
      LinearLayout linearLayout1, RecyclerView recyclerView1, RecyclerView recyclerView2,
      SwipeRefreshLayout refreshLayout, NestedScrollView nestedScrollView, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    // recyclerView1 becomes recyclerView and recyclerView2 becomes secondRecyclerView, so the
    // order of those two arguments decides which list is which.
    this.recyclerView = recyclerView1;
    this.secondRecyclerView = recyclerView2;
    this.refreshLayout = refreshLayout;

  }

  public abstract void setFragment(RedeemFragment fragment);

  @Nullable
  public RedeemFragment getFragment() {
    return fragment;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.redeem.RedeemFragment mHandler;

  /**
   * Only writes mHandler, with no change notification.
   */
  public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.redeem.RedeemFragment handler) {
    this.mHandler = handler;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.redeem.RedeemFragment getHandler() {
    return mHandler;
  }
}
