/*
 * Abstract binding base for a transaction list layout: it holds the bindable transaction and
 * declares its setter for a concrete binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public abstract class TransactionListBinding extends ViewDataBinding {

    @Bindable
    protected Transaction transaction;

    protected TransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementing subclass must store into transaction for getTransaction to return it.
     */
    public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
