/*
 * Declares the typed base for the fragment_home binding. Its constructor receives thirteen views
 * and one nested binding, found by the data binding mapping, and keeps them in public final
 * fields. It also carries one bindable HomeFragment, set through the abstract setFragment. The
 * static inflate overloads build the view tree from fragment_home, while bind wraps a tree that is
 * already inflated. Both routes take a binding component and default to DataBindingUtil's.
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
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoViewPager;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.HomeFragment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of the binding for layout fragment_home: the views it maps and its variables. HomeFragmentBinding builds it.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout homeRefreshView;

  /**
   * An auto-scrolling pager, separate from the AutoViewPager in viewPager; callers choose the one
   * they drive by field.
   */
  @NonNull
  public final AutoScrollViewPager container;

  @NonNull
  public final LinearLayout hotServiceItemIndicator;

  @NonNull
  public final ImageView imgHotNewsBanner;

  @NonNull
  public final LinearLayout insuranceLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Binding of an included layout, not a view; the top-up views are reached through its own
   * fields.
   */
  @NonNull
  public final TopUpAmountLayoutBinding topUpAmount;

  /**
   * Typed only as View, so code that needs a specific widget type must cast it.
   */
  @NonNull
  public final View mainBalanceView;

  /**
   * Four of the fields are RecyclerViews; each needs its own adapter and layout manager set by the
   * code that uses this binding.
   */
  @NonNull
  public final RecyclerView hotNewsList;

  @NonNull
  public final RecyclerView rcHotService;

  @NonNull
  public final RecyclerView rcvLstService;

  @NonNull
  public final RecyclerView komNobLayout;

  @NonNull
  public final View viewIndicator;

  @NonNull
  public final AutoViewPager viewPager;

  /**
   * Null until setFragment runs; getFragment returns it as it is.
   */
  @Bindable
  protected HomeFragment mFragment;

  /**
   * The concrete binding passes the views in this exact order; because every field is final, they
   * stay fixed for the binding's life.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout homeRefreshView, AutoScrollViewPager container, LinearLayout hotServiceItemIndicator, ImageView imgHotNewsBanner, LinearLayout insuranceLayout, ConstraintLayout contentLayout, TopUpAmountLayoutBinding topUpAmount, View mainBalanceView, RecyclerView hotNewsList, RecyclerView rcHotService, RecyclerView rcvLstService, RecyclerView komNobLayout, View viewIndicator, AutoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRefreshView = homeRefreshView;
    this.container = container;
    this.hotServiceItemIndicator = hotServiceItemIndicator;
    this.imgHotNewsBanner = imgHotNewsBanner;
    this.insuranceLayout = insuranceLayout;
    this.contentLayout = contentLayout;
    this.topUpAmount = topUpAmount;
    this.mainBalanceView = mainBalanceView;
    this.hotNewsList = hotNewsList;
    this.rcHotService = rcHotService;
    this.rcvLstService = rcvLstService;
    this.komNobLayout = komNobLayout;
    this.viewIndicator = viewIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete binding, which stores the fragment into mFragment.
   */
  public abstract void setFragment(@Nullable HomeFragment fragment);

  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters until it is attached
    // somewhere.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree; the cast relies on the view having been inflated from
    // fragment_home.
    return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
  }
}
