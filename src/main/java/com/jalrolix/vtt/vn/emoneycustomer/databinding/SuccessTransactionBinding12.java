/*
 * Abstract binding with no view fields for the success transaction fragment. It holds the
 * Transaction and the fragment as bindable variables. Both setters are abstract and left to a
 * subclass, and the getters return the protected fields, which are null until something assigns
 * them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public abstract class SuccessTransactionBinding12 extends ViewDataBinding {
    @Bindable
    protected Transaction transaction;
    @Bindable
    protected SuccessTransactionFragment fragment;

    protected SuccessTransactionBinding12(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTransaction(@Nullable Transaction transaction);

    public abstract void setFragment(@Nullable SuccessTransactionFragment fragment);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }

  @Nullable
  public SuccessTransactionFragment getFragment() {
    return fragment;
  }
}
