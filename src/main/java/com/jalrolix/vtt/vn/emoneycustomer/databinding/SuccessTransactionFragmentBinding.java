/*
 * Abstract binding with no view fields that carries two layout variables, a Transaction and a
 * SuccessTransactionFragment. Both setters are abstract, so a concrete subclass decides how
 * mTransaction and mFragment are stored and when views rebind. Until then, the getters return
 * null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public abstract class SuccessTransactionFragmentBinding extends ViewDataBinding {
  protected Transaction mTransaction;

  protected SuccessTransactionFragment mFragment;

  protected SuccessTransactionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(SuccessTransactionFragment fragment);

  public abstract void setTransaction(Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  @Nullable
  public SuccessTransactionFragment getFragment() {
    return mFragment;
  }
}
