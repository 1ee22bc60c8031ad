/*
 * Data-binding base for a transaction history layout that carries one TransactionHistory variable.
 * setHistory is abstract and left to the concrete subclass. getHistory returns the protected
 * field, which is null until it is assigned.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

public abstract class TransactionHistoryBinding17 extends ViewDataBinding {
  protected TransactionHistory history;

  protected TransactionHistoryBinding17(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setHistory(TransactionHistory history);

  @Nullable
  public TransactionHistory getHistory() {
    return history;
  }
}
