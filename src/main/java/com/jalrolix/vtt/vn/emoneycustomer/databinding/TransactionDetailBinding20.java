/*
 * Data-binding base for a transaction detail layout with no public views, holding one Transaction.
 * Its setter only assigns the field, and getTransaction reads it back, returning null until a
 * value is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public abstract class TransactionDetailBinding20 extends ViewDataBinding {
  protected Transaction transaction;

  protected TransactionDetailBinding20(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }

  public void setTransaction(@Nullable Transaction transaction) {
    this.transaction = transaction;
  }
}
