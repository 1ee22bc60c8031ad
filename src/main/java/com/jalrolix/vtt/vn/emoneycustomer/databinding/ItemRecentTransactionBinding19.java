/*
 * Abstract binding for a recent-transaction list item. It keeps an image view and a divider view,
 * and holds two variables: the Transaction and an ItemRecentTransactionHandler. Unlike most
 * bindings here, its setters are concrete and only assign the fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;

public abstract class ItemRecentTransactionBinding19 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    /**
     * Typed as a plain View, so any view class in the layout can serve as the divider.
     */
    @NonNull
    public final View divider;
    @Bindable
    protected Transaction mTransaction;
    @Bindable
    protected ItemRecentTransactionHandler mHandler;

    protected ItemRecentTransactionBinding19(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.divider = divider;
    }

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  /**
   * Only assigns the field; nothing here notifies observers or requests a rebind, so the new value
   * reaches the views only when a binding pass runs.
   */
  public void setTransaction(@Nullable Transaction Transaction) {
    this.mTransaction = Transaction;
  }

  @Nullable
  public ItemRecentTransactionHandler getHandler() {
    return mHandler;
  }

  public void setHandler(@Nullable ItemRecentTransactionHandler Handler) {
    // Same plain assignment as setTransaction, with no notification.
    this.mHandler = Handler;
  }
}
