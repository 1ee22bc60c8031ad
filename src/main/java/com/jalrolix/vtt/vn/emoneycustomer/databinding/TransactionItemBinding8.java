/*
 * Abstract binding with no view fields for a transaction item, holding one Transaction as its
 * bindable variable. The setter is abstract, and the getter returns the protected field, which is
 * null until assigned.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public abstract class TransactionItemBinding8 extends ViewDataBinding {
    @Bindable
    protected Transaction transaction;

    protected TransactionItemBinding8(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
