package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

/**
 * Its one variable is a TransactionHistory, and setTransactionHistory accepts null.
 */
public abstract class TransactionHistoryBinding extends ViewDataBinding {
  protected TransactionHistory mTransactionHistory;

  protected TransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransactionHistory(@Nullable TransactionHistory transactionHistory);
}
