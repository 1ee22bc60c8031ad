/*
 * Abstract binding base that holds one Service entry behind a plain getter and setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service;

public abstract class ServiceBinding extends ViewDataBinding {
  protected Service mService;

  protected ServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Service getService() {
    return mService;
  }

  /**
   * Stores only; no change notification or rebind follows.
   */
  public void setService(@Nullable Service Service) {
    this.mService = Service;
  }
}
