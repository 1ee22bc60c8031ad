/*
 * Abstract binding base for a recent transaction item that holds a transaction and a handler, both
 * set by subclasses. It also exposes the view passed in as root.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;

public abstract class RecentTransactionItemBinding extends ViewDataBinding {
  protected Transaction mTransaction;

  protected ItemRecentTransactionHandler mHandler;

  /**
   * Set from the constructor's last argument, not from the _root passed to the superclass.
   */
  @NonNull
  public final View root;

  protected RecentTransactionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * Implementations must store into mTransaction, which getTransaction returns.
   */
  public abstract void setTransaction(@Nullable Transaction transaction);

  /**
   * Implementations must store into mHandler, which getHandler returns.
   */
  public abstract void setHandler(@Nullable ItemRecentTransactionHandler handler);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  @Nullable
  public ItemRecentTransactionHandler getHandler() {
    return mHandler;
  }
}
