/*
 * Abstract binding base for a recent-transaction list item. It holds the transaction and a
 * handler, and subclasses implement both setters.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;

public abstract class ItemRecentTransactionBinding extends ViewDataBinding {
  /**
   * This field stores the view passed to the constructor, separately from the root that
   * ViewDataBinding keeps for getRoot().
   */
  public final View root;

  protected Transaction mTransaction;

  protected ItemRecentTransactionHandler mHandler;

  protected ItemRecentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setTransaction(Transaction transaction);

  public abstract void setHandler(ItemRecentTransactionHandler handler);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  @Nullable
  public ItemRecentTransactionHandler getHandler() {
    return mHandler;
  }
}
