/*
 * Abstract binding for a success transaction layout; subclasses implement setters for the
 * SuccessTransactionFragment and the Transaction, and only the transaction can be read back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public abstract class SuccessTransactionBinding15 extends ViewDataBinding {
  /**
   * Read by getTransaction and written only through a subclass's setTransaction; no fragment field
   * exists at this level.
   */
  @Bindable
  protected Transaction mTransaction;

  protected SuccessTransactionBinding15(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable SuccessTransactionFragment fragment);

  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }
}
