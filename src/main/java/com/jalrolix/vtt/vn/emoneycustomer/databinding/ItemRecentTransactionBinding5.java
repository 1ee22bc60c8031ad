/*
 * Abstract binding for a recent-transaction row that keeps the row's divider view and two bound
 * variables, a Transaction and an ItemRecentTransactionHandler. In this class both setters only
 * store their argument and request no rebind, so a new value reaches the views only when bindings
 * execute. The deliveryView constructor argument is not kept in a field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;

public abstract class ItemRecentTransactionBinding5 extends ViewDataBinding {
  public final View divider;

  protected Transaction mTransaction;

  protected ItemRecentTransactionHandler mHandler;

  protected ItemRecentTransactionBinding5(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deliveryView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  public void setTransaction(@Nullable Transaction Transaction) {
    this.mTransaction = Transaction;
  }

  @Nullable
  public ItemRecentTransactionHandler getHandler() {
    return mHandler;
  }

  public void setHandler(@Nullable ItemRecentTransactionHandler Handler) {
    this.mHandler = Handler;
  }
}
