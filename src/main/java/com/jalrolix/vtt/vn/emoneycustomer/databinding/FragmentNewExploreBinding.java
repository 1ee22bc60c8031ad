/*
 * Abstract data-binding holder for an explore fragment layout. Of the many views handed to the
 * constructor, among them an ad view and balance widgets, it keeps only the swipe refresh layout
 * and the recycler view. It carries two bindable NewExploreFragment references: mFragment, set
 * through the abstract setFragment, and mHandler, set through a concrete setter that only assigns
 * it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.NewExploreFragment;

public abstract class FragmentNewExploreBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected NewExploreFragment mFragment;

  /**
   * refreshLayout and recyclerView are the seventh and eighth view arguments; their positions must
   * match the subclass's call.
   */
  protected FragmentNewExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView balanceVisibilityIcon, ProgressBar balanceProgress,
      LinearLayout scanQrCodeLayout, LinearLayout refreshBalanceLayout,
      LinearLayout transactionDetailButton, SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView, NestedScrollView nestedLayout, CardView vipLayout,
      TextView balanceText, TextView greetingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setFragment(@Nullable NewExploreFragment fragment);

  @Nullable
  public NewExploreFragment getFragment() {
    return mFragment;
  }

  /**
   * Same type as mFragment but a separate variable; setting one does not change the other, so each
   * has to be set on its own.
   */
  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.explore.NewExploreFragment mHandler;

  /**
   * Plain assignment; getHandler returns this value, which stays null until this is called.
   */
  public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.explore.NewExploreFragment handler) {
    this.mHandler = handler;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.explore.NewExploreFragment getHandler() {
    return mHandler;
  }
}
