/*
 * Binds one recent-transaction item view to a Transaction and an ItemRecentTransactionHandler.
 * Both setters are abstract and the getters return the protected fields, so stored values come
 * only from the implementing subclass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;

public abstract class ItemRecentTransactionBinding7 extends ViewDataBinding {
  @NonNull
  public final View itemView;

  @Bindable
  protected Transaction transaction;

  /**
   * Null is permitted; getHandler returns null until the setter implementation assigns this field.
   */
  @Bindable
  protected ItemRecentTransactionHandler handler;

  protected ItemRecentTransactionBinding7(Object _bindingComponent, View _root,
      int _localFieldCount, View itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    // itemView is the single view handed in and stays fixed for the binding's lifetime.
    this.itemView = itemView;
  }

  public abstract void setTransaction(@Nullable Transaction transaction);

  public abstract void setHandler(@Nullable ItemRecentTransactionHandler handler);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }

  @Nullable
  public ItemRecentTransactionHandler getHandler() {
    return handler;
  }
}
