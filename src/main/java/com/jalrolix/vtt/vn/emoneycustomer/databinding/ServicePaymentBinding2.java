package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity;

/**
 * Holds a Service and the ServicesPaymentActivity as layout variables. Both stay null until
 * assigned.
 */
public abstract class ServicePaymentBinding2 extends ViewDataBinding {
  protected Service service;

  protected ServicesPaymentActivity activity;

  protected ServicePaymentBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
