/*
 * Abstract binding base holding a single TransactionHistory variable. Subclasses implement the
 * setter, and the getter returns the stored value, which is null until set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

public abstract class TransactionHistoryBinding3 extends ViewDataBinding {
  protected TransactionHistory mTransactionHistory;

  protected TransactionHistoryBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransactionHistory(TransactionHistory transactionHistory);

  @Nullable
  public TransactionHistory getTransactionHistory() {
    return mTransactionHistory;
  }
}
