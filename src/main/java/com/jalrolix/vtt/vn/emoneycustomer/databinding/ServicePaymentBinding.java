/*
 * Abstract binding base for a service-payment screen. It holds a transaction and two fragment
 * variables of the same ServicePaymentFragment type. All of its setters only assign fields,
 * without notifying observers or requesting a rebind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction.ServicePaymentFragment;

public abstract class ServicePaymentBinding extends ViewDataBinding {
  protected Transaction mTransaction;

  protected ServicePaymentFragment mServicePaymentFragment;

  protected ServicePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  /**
   * Assigning here has no effect on views that are already bound until something else triggers a
   * rebind.
   */
  public void setTransaction(@Nullable Transaction Transaction) {
    this.mTransaction = Transaction;
  }

  @Nullable
  public ServicePaymentFragment getServicePaymentFragment() {
    return mServicePaymentFragment;
  }

  public void setServicePaymentFragment(@Nullable ServicePaymentFragment ServicePaymentFragment) {
    this.mServicePaymentFragment = ServicePaymentFragment;
  }

  /**
   * A separate field from mServicePaymentFragment, even though it has the same type. Setting one
   * leaves the other unchanged.
   */
  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction.ServicePaymentFragment mFragment;

  public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction.ServicePaymentFragment fragment) {
    this.mFragment = fragment;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction.ServicePaymentFragment getFragment() {
    return mFragment;
  }
}
