/*
 * Abstract binding with no view fields that carries one TransactionHistory variable.
 * setTransactionHistory is left to a subclass, and getTransactionHistory returns
 * mTransactionHistory, which is null until that subclass stores a value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

public abstract class TransactionHistoryBinding9 extends ViewDataBinding {
  protected TransactionHistory mTransactionHistory;

  protected TransactionHistoryBinding9(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransactionHistory(TransactionHistory transactionHistory);

  @Nullable
  public TransactionHistory getTransactionHistory() {
    return mTransactionHistory;
  }
}
