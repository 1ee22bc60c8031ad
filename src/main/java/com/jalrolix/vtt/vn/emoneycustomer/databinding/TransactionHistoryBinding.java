/*
 * Abstract binding base for the transaction history screen that holds three variables: the history
 * model, the activity and a filter layout handler. Subclasses set the history model. The activity
 * and handler have concrete setters that only store their values.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

public abstract class TransactionHistoryBinding extends ViewDataBinding {
  protected TransactionHistory mTransactionHistory;

  protected TransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must assign mTransactionHistory for getTransactionHistory to return it.
   */
  public abstract void setTransactionHistory(@Nullable TransactionHistory transactionHistory);

  @Nullable
  public TransactionHistory getTransactionHistory() {
    return mTransactionHistory;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.TransactionHistoryActivity mActivity;

  public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.TransactionHistoryActivity activity) {
    this.mActivity = activity;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.TransactionHistoryActivity getActivity() {
    return mActivity;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler mHandler;

  /**
   * Same as setActivity: the value is stored and nothing is notified.
   */
  public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler handler) {
    this.mHandler = handler;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle.FilterLayoutHandler getHandler() {
    return mHandler;
  }
}
