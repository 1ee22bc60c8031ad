/*
 * Exposes the tour screen's logo, mission container and five mission RecyclerViews as public final
 * fields. It holds three variables: a fragment, a handler of the same GamiOmToukTourFragment type,
 * and a GamiTourViewModel. A subclass passes the views to the protected constructor in parameter
 * order. The inflate and bind overloads create or attach the binding for
 * fragment_gami_om_touk_tour, using DataBindingUtil's default component when none is given.
 * setFragment is abstract, whereas setHandler and setViewModel are concrete and only store their
 * value.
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
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiOmToukTourFragment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the binding for layout fragment_gami_om_touk_tour: the views it maps and its variables. FragmentGamiOmToukTourBinding2 builds it.
 */
public abstract class FragmentGamiOmToukTourBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogoTouk;

  @NonNull
  public final LinearLayout llMission;

  @NonNull
  public final RecyclerView rvMissionDaily;

  @NonNull
  public final RecyclerView rvMissionLimited;

  @NonNull
  public final RecyclerView rvMissionMonthly;

  @NonNull
  public final RecyclerView rvMissionUnlimited;

  @NonNull
  public final RecyclerView rvMissionWeekly;

  /**
   * Kept apart from mHandler even though both hold a GamiOmToukTourFragment, so setting one leaves
   * the other unchanged.
   */
  @Bindable
  protected GamiOmToukTourFragment fragment;

  /**
   * All five RecyclerView parameters share a type, so a subclass that passes them out of order
   * still compiles but leaves each list field on another list's view.
   */
  protected FragmentGamiOmToukTourBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogoTouk, LinearLayout llMission, RecyclerView rvMissionDaily, RecyclerView rvMissionLimited, RecyclerView rvMissionMonthly, RecyclerView rvMissionUnlimited, RecyclerView rvMissionWeekly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogoTouk = ivLogoTouk;
    this.llMission = llMission;
    this.rvMissionDaily = rvMissionDaily;
    this.rvMissionLimited = rvMissionLimited;
    this.rvMissionMonthly = rvMissionMonthly;
    this.rvMissionUnlimited = rvMissionUnlimited;
    this.rvMissionWeekly = rvMissionWeekly;
  }

  public abstract void setFragment(@Nullable GamiOmToukTourFragment fragment);

  @Nullable
  public GamiOmToukTourFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentGamiOmToukTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGamiOmToukTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGamiOmToukTourBinding>inflateInternal(inflater, R.layout.fragment_gami_om_touk_tour, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamiOmToukTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGamiOmToukTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<FragmentGamiOmToukTourBinding>inflateInternal(inflater, R.layout.fragment_gami_om_touk_tour, null, false, component);
  }

  public static FragmentGamiOmToukTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGamiOmToukTourBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGamiOmToukTourBinding) bind(component, view, R.layout.fragment_gami_om_touk_tour);
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiOmToukTourFragment mHandler;

  /**
   * Only assigns the field: no dirty bit is set and no rebind is requested, so this call alone
   * schedules no binding pass.
   */
  public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiOmToukTourFragment handler) {
    this.mHandler = handler;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiOmToukTourFragment getHandler() {
    return mHandler;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel mViewModel;

  /**
   * Like setHandler, this stores the view model without asking for a rebind, so no binding pass is
   * scheduled by this call.
   */
  public void setViewModel(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel getViewModel() {
    return mViewModel;
  }
}
