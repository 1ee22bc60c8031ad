/*
 * Holds a recent-transaction row's icon and divider along with the transaction it shows and a
 * handler object. Both setters only store their argument and raise no change notification, so a
 * caller that changes transaction after binding gets no view update from this class alone. Each
 * getter returns null until its setter has run.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;

public abstract class ItemRecentTransactionBinding2 extends ViewDataBinding {
    public final ImageView icon;

    public final View divider;

    protected Transaction transaction;

    protected ItemRecentTransactionHandler handler;

    protected ItemRecentTransactionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.divider = divider;
    }

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }

  public void setTransaction(@Nullable Transaction transaction) {
    this.transaction = transaction;
  }

  @Nullable
  public ItemRecentTransactionHandler getHandler() {
    return handler;
  }

  public void setHandler(@Nullable ItemRecentTransactionHandler handler) {
    this.handler = handler;
  }
}
