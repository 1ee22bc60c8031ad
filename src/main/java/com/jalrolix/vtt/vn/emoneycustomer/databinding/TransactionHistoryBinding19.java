/*
 * Abstract binding with no view fields that holds a TransactionHistory, set by subclasses through
 * setHistory and read by getHistory.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

public abstract class TransactionHistoryBinding19 extends ViewDataBinding {

  /**
   * Null until setHistory is called.
   */
  @Bindable
  protected TransactionHistory mHistory;

  protected TransactionHistoryBinding19(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHistory(@Nullable TransactionHistory history);

  @Nullable
  public TransactionHistory getHistory() {
    return mHistory;
  }
}
