package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction.ServicePaymentFragment;

/**
 * Holds the transaction and fragment variables for the service payment layout. No setters are
 * declared here, so subclasses decide how both are assigned.
 */
public abstract class ServicePaymentBinding extends ViewDataBinding {
  protected Transaction mTransaction;

  protected ServicePaymentFragment mServicePaymentFragment;

  protected ServicePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
