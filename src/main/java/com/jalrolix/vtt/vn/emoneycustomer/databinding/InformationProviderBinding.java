/*
 * Abstract binding base for a provider item: it exposes the image, a view, and name and address
 * labels, and it holds three variables. The view, the activity and a Providers entry are each kept
 * through a plain getter and setter that only store the value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Providers;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.informationprovider.InformationProviderActivity;

public abstract class InformationProviderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final View view;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView address;

  /**
   * Kept apart from mActivity even though both hold an InformationProviderActivity, so setting one
   * leaves the other unchanged.
   */
  protected InformationProviderActivity mView;

  protected Providers mProvider;

  protected InformationProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name, TextView address, ConstraintLayout container, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.view = view;
    this.name = name;
    this.address = address;
  }

  @Nullable
  public InformationProviderActivity getView() {
    return mView;
  }

  /**
   * Stores only; it does not touch mActivity or request a rebind.
   */
  public void setView(@Nullable InformationProviderActivity View) {
    this.mView = View;
  }

  @Nullable
  public Providers getProvider() {
    return mProvider;
  }

  public void setProvider(@Nullable Providers Provider) {
    this.mProvider = Provider;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.informationprovider.InformationProviderActivity mActivity;

  public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.informationprovider.InformationProviderActivity activity) {
    this.mActivity = activity;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.informationprovider.InformationProviderActivity getActivity() {
    return mActivity;
  }
}
