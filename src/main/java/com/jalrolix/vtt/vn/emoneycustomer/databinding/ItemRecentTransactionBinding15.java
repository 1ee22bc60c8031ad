/*
 * Abstract ViewDataBinding base for a recent-transaction row. It keeps one view plus two nullable
 * variables, a Transaction and an ItemRecentTransactionHandler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;

public abstract class ItemRecentTransactionBinding15 extends ViewDataBinding {

    @NonNull
    public final View itemView
  ;    @Nullable
    protected Transaction transaction;    @Nullable
    protected ItemRecentTransactionHandler handler;


    protected ItemRecentTransactionBinding15(Object _bindingComponent, View _root, int _localFieldCount,
        View itemDivider) {super(_bindingComponent, _root, _localFieldCount);

                // itemView holds the itemDivider argument.
                this.itemView = itemDivider;
            }

  @Nullable
  public ItemRecentTransactionHandler getHandler() {
    return handler;
  }

  /**
   * Only stores the field: it sets no dirty flag and requests no rebind.
   */
  public void setHandler(@Nullable ItemRecentTransactionHandler handler) {
    this.handler = handler;
  }
}
