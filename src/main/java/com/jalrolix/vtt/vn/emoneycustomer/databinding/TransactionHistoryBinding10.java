/*
 * Declares a binding whose one variable is a TransactionHistory, stored by subclasses in
 * setTransactionHistory and read back by getTransactionHistory.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

public abstract class TransactionHistoryBinding10 extends ViewDataBinding {
    protected TransactionHistoryBinding10(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTransactionHistory(TransactionHistory transactionHistory);

    /**
     * Null until a subclass's setTransactionHistory stores a value; the getter returns it as is.
     */
    protected TransactionHistory transactionHistory;

  @Nullable
  public TransactionHistory getTransactionHistory() {
    return transactionHistory;
  }
}
