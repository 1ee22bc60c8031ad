/*
 * Abstract binding base for a transaction list item that holds one Transaction. Subclasses
 * implement the setter, and the getter returns the stored value, which is null until set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public abstract class TransactionItemBinding4 extends ViewDataBinding {
  protected Transaction mTransaction;

  protected TransactionItemBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransaction(Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }
}
