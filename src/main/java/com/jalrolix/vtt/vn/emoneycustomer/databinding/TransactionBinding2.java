/*
 * Abstract binding with no view fields that holds one Transaction, set and read through concrete
 * accessors.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public abstract class TransactionBinding2 extends ViewDataBinding {
  protected Transaction transaction;
  protected TransactionBinding2(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }

  /**
   * Replaces the held transaction; null clears it, and getTransaction then returns null.
   */
  public void setTransaction(@Nullable Transaction transaction) {
    this.transaction = transaction;
  }
}
