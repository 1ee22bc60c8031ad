/*
 * Abstract binding for a recent transaction item, holding a Transaction and an
 * ItemRecentTransactionHandler behind plain getters and setters.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;

public abstract class RecentTransactionBinding2 extends ViewDataBinding {
  @Bindable
  protected Transaction mTransaction;

  @Bindable
  protected ItemRecentTransactionHandler mHandler;

  protected RecentTransactionBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  /**
   * Only assigns the field; this method itself neither notifies observers nor requests a rebind.
   */
  public void setTransaction(@Nullable Transaction Transaction) {
    this.mTransaction = Transaction;
  }

  @Nullable
  public ItemRecentTransactionHandler getHandler() {
    return mHandler;
  }

  /**
   * Same as setTransaction: a plain assignment, and null is allowed.
   */
  public void setHandler(@Nullable ItemRecentTransactionHandler Handler) {
    this.mHandler = Handler;
  }
}
