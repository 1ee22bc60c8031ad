/*
 * Abstract binding base that holds one Transaction behind a plain getter and setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public abstract class TransactionBinding extends ViewDataBinding {
  protected Transaction mTransaction;

  protected TransactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  /**
   * Stores only; views update only when some other call triggers a binding pass.
   */
  public void setTransaction(@Nullable Transaction Transaction) {
    this.mTransaction = Transaction;
  }
}
