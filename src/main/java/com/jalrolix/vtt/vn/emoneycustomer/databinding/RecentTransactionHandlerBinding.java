/*
 * Exposes one view and holds a Transaction and an ItemRecentTransactionHandler for a recent
 * transaction row. setHandler only stores its value, while setTransaction is left to a subclass.
 * Both getters return null until their value is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;

public abstract class RecentTransactionHandlerBinding extends ViewDataBinding {
  public final View view;

  protected ItemRecentTransactionHandler handler;

  protected Transaction transaction;

  protected RecentTransactionHandlerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  /**
   * Unlike setHandler, this is abstract, so storing the transaction into its field is up to the
   * subclass.
   */
  public abstract void setTransaction(Transaction transaction);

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
}
