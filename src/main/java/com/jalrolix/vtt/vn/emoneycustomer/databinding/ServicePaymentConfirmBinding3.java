/*
 * Data-binding base for a service-payment confirmation layout with two variables: the
 * ServicePaymentConfirmFragment and the Transaction being confirmed. Both setters are abstract and
 * implemented by the concrete subclass. The getters return the protected fields, which are null
 * until assigned.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.servicepaymentconfirm.ServicePaymentConfirmFragment;

public abstract class ServicePaymentConfirmBinding3 extends ViewDataBinding {
  protected ServicePaymentConfirmFragment fragment;

  protected Transaction transaction;

  protected ServicePaymentConfirmBinding3(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setFragment(ServicePaymentConfirmFragment fragment);

  public abstract void setTransaction(Transaction transaction);

  @Nullable
  public ServicePaymentConfirmFragment getFragment() {
    return fragment;
  }

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
