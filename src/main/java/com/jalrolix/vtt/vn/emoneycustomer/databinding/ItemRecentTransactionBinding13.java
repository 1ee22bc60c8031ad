/*
 * Abstract binding base for one recent-transaction list item. It exposes the item's ImageView and
 * holds two variables, a click handler and the Transaction shown. Each variable is set through an
 * abstract setter and read back through a getter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;

public abstract class ItemRecentTransactionBinding13 extends ViewDataBinding {
    public final ImageView imageView;
    protected ItemRecentTransactionHandler handler;
    protected Transaction transaction;

    protected ItemRecentTransactionBinding13(Object bindingComponent, View view, int localFieldCount, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setHandler(ItemRecentTransactionHandler Handler);

    /**
     * Abstract, like setHandler. The two variables are independent, so either one may be null
     * while the other is set.
     */
    public abstract void setTransaction(Transaction Transaction);

  @Nullable
  public ItemRecentTransactionHandler getHandler() {
    return handler;
  }

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
