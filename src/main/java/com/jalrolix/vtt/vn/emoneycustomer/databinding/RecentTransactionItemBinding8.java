/*
 * Abstract binding base for one recent-transaction list row. It exposes the row's container and
 * divider views and holds the row's Transaction and an ItemRecentTransactionHandler as binding
 * variables.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;

public abstract class RecentTransactionItemBinding8 extends ViewDataBinding {

    public final LinearLayout container;
    public final View divider;

    protected Transaction transaction;

    protected ItemRecentTransactionHandler itemHandler;

    /**
     * The linearLayout argument becomes container and divider1 becomes divider.
     */
    protected RecentTransactionItemBinding8(Object _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayout linearLayout, View divider1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = linearLayout;
        this.divider = divider1;
    }

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }

  /**
   * As written here it only stores the value, with no dirty flag or rebind request.
   */
  public void setTransaction(@Nullable Transaction transaction) {
    this.transaction = transaction;
  }

  @Nullable
  public ItemRecentTransactionHandler getItemHandler() {
    return itemHandler;
  }

  /**
   * Same as setTransaction: the handler is only stored.
   */
  public void setItemHandler(@Nullable ItemRecentTransactionHandler itemHandler) {
    this.itemHandler = itemHandler;
  }
}
