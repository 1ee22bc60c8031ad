/*
 * Data-binding base for a single transaction item with no public views. The Transaction is a plain
 * nullable field: its setter only assigns it, and its getter returns it, null until set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public abstract class TransactionItemBinding9 extends ViewDataBinding {
  protected Transaction transaction;

  protected TransactionItemBinding9(Object bindingComponent, View root, int localFieldCount) {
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
