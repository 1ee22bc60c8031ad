/*
 * Declares the success-transaction screen's binding, taking a SuccessTransactionFragment and a
 * Transaction through abstract setters.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public abstract class SuccessTransactionBinding4 extends ViewDataBinding {
    protected SuccessTransactionBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * No field in this class stores the fragment, so it has no getter here, unlike the
     * transaction.
     */
    public abstract void setFragment(SuccessTransactionFragment fragment);

    public abstract void setTransaction(Transaction transaction);

    /**
     * Null until a subclass's setTransaction stores a value; getTransaction returns it as is.
     */
    protected Transaction transaction;

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
