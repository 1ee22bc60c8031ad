/*
 * Exposes the explore screen's nine views and one nested ValueBinding as public final fields, and
 * keeps its ExploreFragment variable. A subclass finds the views and passes them to the protected
 * constructor, which stores each in its field, so they stay fixed for the binding's life. The
 * inflate and bind overloads build or attach the binding for fragment_explore, using
 * DataBindingUtil's default component when none is given. setFragment is abstract, and getFragment
 * returns the stored fragment.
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
import com.google.android.gms.ads.AdView;
import androidx.cardview.widget.CardView;
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.ExploreFragment;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.core.widget.NestedScrollView;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of the binding for layout fragment_explore: the views it maps and its variables. ExploreFragmentBinding builds it.
 */
public abstract class FragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final AdView adViewPromotion;

  @NonNull
  public final ValueBinding hotNewsBinding;

  @NonNull
  public final FrameLayout flAdmob;

  @NonNull
  public final ImageView hasOnlyOneLayout;

  @NonNull
  public final ProgressBar itemProgressBar;

  @NonNull
  public final SwipeRefreshLayout myGiftList;

  @NonNull
  public final RecyclerView newList;

  @NonNull
  public final RecyclerView rootRefresh;

  @NonNull
  public final NestedScrollView scrollContentView;

  @NonNull
  public final CardView sliderView;

  /**
   * Null until a subclass's setFragment assigns it, and getFragment returns it as is.
   */
  @Bindable
  protected ExploreFragment mFragment;

  /**
   * Parameters arrive in the subclass's order and are assigned one to one. newList and rootRefresh
   * are both RecyclerViews, so swapping them compiles yet gives each field the other's view.
   */
  protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adViewPromotion, ValueBinding hotNewsBinding, FrameLayout flAdmob, ImageView hasOnlyOneLayout, ProgressBar itemProgressBar, SwipeRefreshLayout myGiftList, RecyclerView newList, RecyclerView rootRefresh, NestedScrollView scrollContentView, CardView sliderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewPromotion = adViewPromotion;
    this.hotNewsBinding = hotNewsBinding;
    this.flAdmob = flAdmob;
    this.hasOnlyOneLayout = hasOnlyOneLayout;
    this.itemProgressBar = itemProgressBar;
    this.myGiftList = myGiftList;
    this.newList = newList;
    this.rootRefresh = rootRefresh;
    this.scrollContentView = scrollContentView;
    this.sliderView = sliderView;
  }

  public abstract void setFragment(@Nullable ExploreFragment fragment);

  @Nullable
  public ExploreFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
  }

  public static FragmentExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExploreBinding) bind(component, view, R.layout.fragment_explore);
  }
}
