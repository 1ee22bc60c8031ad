/*
 * View-less binding for a transaction history item with one bindable TransactionHistory; the
 * setter is abstract and the getter returns the protected field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

public abstract class TransactionHistoryItemBinding2 extends ViewDataBinding {
  @Bindable
  protected TransactionHistory transactionHistory;

  protected TransactionHistoryItemBinding2(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; getTransactionHistory returns null until a value is assigned.
   */
  public abstract void setTransactionHistory(@Nullable TransactionHistory transactionHistory);

  @Nullable
  public TransactionHistory getTransactionHistory() {
    return transactionHistory;
  }
}
