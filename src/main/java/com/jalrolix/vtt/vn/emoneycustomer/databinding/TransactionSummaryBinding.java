/*
 * Abstract binding with no view fields that holds a Transaction, stored by subclasses through
 * setTransaction and read through getTransaction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public abstract class TransactionSummaryBinding extends ViewDataBinding {
  protected Transaction transaction;
  protected TransactionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setTransaction(Transaction transaction);
  /**
   * No fragment field or getter is declared here, so each implementation decides how the fragment
   * is kept.
   */
  public abstract void setFragment(SuccessTransactionFragment fragment);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
