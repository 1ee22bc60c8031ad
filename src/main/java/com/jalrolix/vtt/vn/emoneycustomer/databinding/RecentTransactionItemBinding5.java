/*
 * Declares a recent-transaction item binding that exposes a root view and holds a handler and a
 * Transaction. Subclasses store these through setHandler and setTransaction, and the getters
 * return them, null until set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;

public abstract class RecentTransactionItemBinding5 extends ViewDataBinding {
    /**
     * Holds the view passed as rootView, apart from the _root handed to ViewDataBinding.
     */
    public final View rootView;

    protected RecentTransactionItemBinding5(Object _bindingComponent, View _root, int _localFieldCount, View rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

    public abstract void setHandler(ItemRecentTransactionHandler handler);

    public abstract void setTransaction(Transaction transaction);

    protected ItemRecentTransactionHandler handler;
    protected Transaction transaction;

  @Nullable
  public ItemRecentTransactionHandler getHandler() {
    return handler;
  }

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
