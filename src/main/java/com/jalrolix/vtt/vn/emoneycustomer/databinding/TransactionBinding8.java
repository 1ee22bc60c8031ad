/*
 * Abstract binding base with one Transaction variable, set by the concrete subclass and read back
 * through getTransaction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public abstract class TransactionBinding8 extends ViewDataBinding {
  protected Transaction mTransaction;

  protected TransactionBinding8(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; until it has run, getTransaction returns null.
   */
  public abstract void setTransaction(Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }
}
