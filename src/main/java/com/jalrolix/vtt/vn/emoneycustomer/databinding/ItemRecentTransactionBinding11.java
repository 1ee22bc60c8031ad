/*
 * Binding base for a recent-transaction list item. It keeps its image view and declares two
 * variables, the transaction and a handler, whose setters are abstract so a concrete subclass
 * stores them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;

public abstract class ItemRecentTransactionBinding11 extends ViewDataBinding {
  public final ImageView imageView;

  protected Transaction transaction;

  protected ItemRecentTransactionHandler handler;

  protected ItemRecentTransactionBinding11(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;

  }

  public abstract void setTransaction(Transaction transaction);

  /**
   * Same pattern as setTransaction: getHandler returns whatever the implementation writes to the
   * protected field, or null before it is called.
   */
  public abstract void setHandler(ItemRecentTransactionHandler handler);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }

  @Nullable
  public ItemRecentTransactionHandler getHandler() {
    return handler;
  }
}
