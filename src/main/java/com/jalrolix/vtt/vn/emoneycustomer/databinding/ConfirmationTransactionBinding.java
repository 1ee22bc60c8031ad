/*
 * Abstract binding for a confirmation transaction layout whose subclass accepts both a transaction
 * and a confirmation fragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;

public abstract class ConfirmationTransactionBinding extends ViewDataBinding {
  @Bindable
  protected Transaction mTransaction;

  protected ConfirmationTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Unlike the transaction, the fragment has no bindable field or getter in this class, so only
   * the subclass can keep it.
   */
  public abstract void setFragment(@Nullable ConfirmationFragment fragment);

  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }
}
