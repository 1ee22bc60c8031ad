/*
 * Binds a transaction success layout to the fragment showing it and the transaction it reports,
 * with no view fields of its own. Both setters are left to a subclass. Each getter returns its
 * protected field, which is null until that subclass code assigns it, and the two values are set
 * independently of each other.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public abstract class SuccessTransactionBinding3 extends ViewDataBinding {
    protected SuccessTransactionFragment fragment;

    protected Transaction transaction;

    protected SuccessTransactionBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(SuccessTransactionFragment fragment);

    public abstract void setTransaction(Transaction transaction);

  @Nullable
  public SuccessTransactionFragment getFragment() {
    return fragment;
  }

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
