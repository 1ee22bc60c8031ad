/*
 * Binding for a view-all-packages layout that holds the package list fragment as a bindable value;
 * setFragment only stores it, and getFragment returns it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.ViewAllPackageFragment;

public abstract class ViewAllPackageBinding extends ViewDataBinding {
  /**
   * No view fields are declared, so views are found from getRoot().
   */
  protected ViewAllPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView packageRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.ViewAllPackageFragment mFragment;

  public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.ViewAllPackageFragment fragment) {
    this.mFragment = fragment;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.ViewAllPackageFragment getFragment() {
    return mFragment;
  }
}
