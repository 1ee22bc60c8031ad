/*
 * Abstract binding base for a service-payment confirmation screen. Subclasses implement setters
 * for the transaction and the confirmation fragment, and only the transaction has a getter here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.servicepaymentconfirm.ServicePaymentConfirmFragment;

public abstract class ServicePaymentConfirmBinding extends ViewDataBinding {
  protected Transaction mTransaction;

  protected ServicePaymentConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransaction(Transaction transaction);

  /**
   * This class declares no field or getter for the fragment, so storing it is up to the subclass.
   */
  public abstract void setFragment(ServicePaymentConfirmFragment Fragment);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }
}
