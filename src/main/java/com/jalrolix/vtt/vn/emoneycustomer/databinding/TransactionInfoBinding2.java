/*
 * Binding that holds a Transaction for an info layout. setTransaction is abstract, so a subclass
 * stores the value in the protected field that getTransaction returns, null before the first call.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public abstract class TransactionInfoBinding2 extends ViewDataBinding {
    protected Transaction transaction;

    protected TransactionInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
