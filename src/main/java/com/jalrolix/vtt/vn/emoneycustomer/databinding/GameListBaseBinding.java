/*
 * Declares the abstract binding for activity_game_list. A subclass constructor hands in the five
 * mapped views, which are kept as final fields, and one GameListActivity variable is stored for
 * the layout's expressions. The static inflate and bind methods are the entry points. Each
 * overload without a component fills in DataBindingUtil's default component and funnels into one
 * of two library calls that inflate or attach the layout, so every instance comes back typed as
 * this base class.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.GameListActivity;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of the binding for layout activity_game_list: the views it maps and its variables. GameListBinding builds it.
 */
public abstract class GameListBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Binding of the included toolbar layout; the toolbar's own views are reached through it rather
   * than directly.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * Read back by getActivity; only the subclass's setActivity writes it.
   */
  @Bindable
  protected GameListActivity activity;

  protected GameListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RelativeLayout rootLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setActivity(@Nullable GameListActivity activity);

  @Nullable
  public GameListActivity getActivity() {
    return activity;
  }

  @NonNull
  public static GameListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view only takes root's layout parameters and must be added
    // by the caller.
    return ViewDataBinding.<GameListBaseBinding>inflateInternal(inflater, R.layout.activity_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static GameListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<GameListBaseBinding>inflateInternal(inflater, R.layout.activity_game_list, null, false, component);
  }

  public static GameListBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GameListBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a plain ViewDataBinding for the given layout id, hence the cast.
    return (GameListBaseBinding) bind(component, view, R.layout.activity_game_list);
  }
}
