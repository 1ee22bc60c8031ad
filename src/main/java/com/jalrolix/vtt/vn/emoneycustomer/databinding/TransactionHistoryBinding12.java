/*
 * Binds the fragment_transaction_history layout, exposing the swipe-refresh container and the
 * empty-state text and carrying a bindable FilterLayoutHandler. The static bind methods attach it
 * to a view that is already inflated instead of inflating a new one.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler;

public abstract class TransactionHistoryBinding12 extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView emptyText;

  @Bindable
  protected FilterLayoutHandler handler;

  protected TransactionHistoryBinding12(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterBtn, TabLayout filterTabs, LinearLayout layoutNoFilter,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView emptyText,
      LinearLayout tabsHeadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
  }

  /**
   * getHandler reflects a handler only after the implementation assigns the protected field.
   */
  public abstract void setHandler(@Nullable FilterLayoutHandler handler);

  @Nullable
  public FilterLayoutHandler getHandler() {
    return handler;
  }

  @NonNull
  public static TransactionHistoryBinding12 bind(@NonNull View view) {
    // Uses the default binding component set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionHistoryBinding12 bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves the binding for fragment_transaction_history, and the cast
    // relies on view having been inflated from that layout.
    return (TransactionHistoryBinding12)bind(component, view, R.layout.fragment_transaction_history);
  }
}
