/*
 * Declares a binding whose one variable is a Transaction, set by subclasses through setTransaction
 * and read back by getTransaction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public abstract class TransactionBinding4 extends ViewDataBinding {
    protected TransactionBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTransaction(Transaction transaction);

    /**
     * Null until a subclass stores a value through setTransaction.
     */
    protected Transaction transaction;

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
