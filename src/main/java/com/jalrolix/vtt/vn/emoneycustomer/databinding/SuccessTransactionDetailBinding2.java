/*
 * Abstract binding base holding a Transaction and a SuccessTransactionFragment, where the concrete
 * subclass implements both setters and this class provides only the getters.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public abstract class SuccessTransactionDetailBinding2 extends ViewDataBinding {
  protected Transaction mTransaction;

  protected SuccessTransactionFragment mFragment;

  protected SuccessTransactionDetailBinding2(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; getTransaction and getFragment return null until the subclass's setters have written
   * the fields.
   */
  public abstract void setTransaction(Transaction transaction);

  public abstract void setFragment(SuccessTransactionFragment fragment);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  @Nullable
  public SuccessTransactionFragment getFragment() {
    return mFragment;
  }
}
