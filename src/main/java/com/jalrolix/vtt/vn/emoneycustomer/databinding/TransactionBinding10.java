/*
 * Abstract binding whose only state is the Transaction variable; a subclass implements
 * setTransaction, and getTransaction reads mTransaction back, which is null until one is stored.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public abstract class TransactionBinding10 extends ViewDataBinding {
    @Bindable
    protected Transaction mTransaction;

    protected TransactionBinding10(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTransaction(@Nullable Transaction Transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }
}
