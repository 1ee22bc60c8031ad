/*
 * Data-binding base for a recent-transaction list item with no public views. It carries a
 * Transaction and an ItemRecentTransactionHandler as nullable fields, each with a plain getter and
 * setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;

public abstract class ItemRecentTransactionBinding16 extends ViewDataBinding {
  /**
   * Both fields start null and stay null until their setter runs. The getters return whatever
   * value was last set.
   */
  protected ItemRecentTransactionHandler handler;

  protected Transaction transaction;

  protected ItemRecentTransactionBinding16(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Nullable
  public ItemRecentTransactionHandler getHandler() {
    return handler;
  }

  public void setHandler(@Nullable ItemRecentTransactionHandler handler) {
    this.handler = handler;
  }

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }

  public void setTransaction(@Nullable Transaction transaction) {
    this.transaction = transaction;
  }
}
