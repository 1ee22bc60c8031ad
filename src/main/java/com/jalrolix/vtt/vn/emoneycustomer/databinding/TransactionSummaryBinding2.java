/*
 * Holds a Transaction for a transaction summary layout. The subclass implements setTransaction,
 * and getTransaction returns the stored value or null until it is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public abstract class TransactionSummaryBinding2 extends ViewDataBinding {
  protected Transaction transaction;

  protected TransactionSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass should fill the transaction field that getTransaction reads.
   */
  public abstract void setTransaction(Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
