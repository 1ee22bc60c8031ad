/*
 * Abstract binding with no view fields that holds one TransactionHistory as its bindable variable.
 * The setter is abstract and left to a subclass, and the getter returns the protected field, which
 * is null until assigned.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

public abstract class TransactionHistoryItemBinding3 extends ViewDataBinding {
    @Bindable
    protected TransactionHistory transactionHistory;

    protected TransactionHistoryItemBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTransactionHistory(@Nullable TransactionHistory transactionHistory);

  @Nullable
  public TransactionHistory getTransactionHistory() {
    return transactionHistory;
  }
}
