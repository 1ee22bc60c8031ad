/*
 * Abstract binding for a promotion account history activity. It keeps a SwipeRefreshLayout, an
 * included title bar binding and a bindable activity reference that a subclass sets. The
 * RecyclerView and linear layout passed to the constructor are not stored.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.history.PromotionAccountHistoryActivity;

public abstract class PromotionAccountHistoryBinding extends ViewDataBinding {

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarBinding emptyLayout;

  @Bindable
  protected PromotionAccountHistoryActivity activity;

  protected PromotionAccountHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = swipeRefreshLayout;
    // emptyLayout holds the titleLayout argument, which is a TitleBarBinding, so it is a nested
    // binding rather than a plain view.
    this.emptyLayout = titleLayout;
  }

  public abstract void setActivity(@Nullable PromotionAccountHistoryActivity activity);

  @Nullable
  public PromotionAccountHistoryActivity getActivity() {
    return activity;
  }
}
