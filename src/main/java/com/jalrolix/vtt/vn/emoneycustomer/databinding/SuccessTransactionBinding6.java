/*
 * Abstract binding base holding a Transaction, with abstract setters for the transaction and for a
 * SuccessTransactionFragment and a getter only for the transaction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public abstract class SuccessTransactionBinding6 extends ViewDataBinding {
  protected Transaction mTransaction;

  protected SuccessTransactionBinding6(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * setFragment below has no backing field or getter here, so only the transaction can be read
   * back from this class.
   */
  public abstract void setTransaction(Transaction transaction);

  public abstract void setFragment(SuccessTransactionFragment fragment);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }
}
