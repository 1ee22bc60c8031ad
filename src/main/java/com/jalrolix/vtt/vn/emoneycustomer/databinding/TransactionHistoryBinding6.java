/*
 * Holds a TransactionHistory for a transaction history layout. The subclass implements
 * setTransactionHistory, and getTransactionHistory returns the stored value or null until it is
 * set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

public abstract class TransactionHistoryBinding6 extends ViewDataBinding {
  protected TransactionHistory transactionHistory;

  protected TransactionHistoryBinding6(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass should fill the transactionHistory field, because the getter reads it directly.
   */
  public abstract void setTransactionHistory(TransactionHistory transactionHistory);

  @Nullable
  public TransactionHistory getTransactionHistory() {
    return transactionHistory;
  }
}
