/*
 * Holds a Service and a ServicesPaymentActivity for a service payment layout. Both setters only
 * store their reference without requesting a rebind, and each getter returns null until its setter
 * has run.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity;

public abstract class ServicePaymentBinding2 extends ViewDataBinding {
  protected Service service;

  protected ServicesPaymentActivity activity;

  protected ServicePaymentBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Service getService() {
    return service;
  }

  /**
   * Writes only the field, so views bound to the service update only when a binding pass runs.
   */
  public void setService(@Nullable Service service) {
    this.service = service;
  }

  @Nullable
  public ServicesPaymentActivity getActivity() {
    return activity;
  }

  public void setActivity(@Nullable ServicesPaymentActivity activity) {
    this.activity = activity;
  }
}
