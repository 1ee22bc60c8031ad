/*
 * Abstract binding base that holds the transaction and confirmation-fragment variables of a
 * confirmation layout. Subclasses implement both setters, and the getters return whatever a
 * subclass has stored, which is null until then.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;

public abstract class ConfirmationFragmentBinding extends ViewDataBinding {
  protected Transaction mTransaction;

  protected ConfirmationFragment mConfirmationFragment;

  /**
   * _localFieldCount is the number of observable slots that a subclass may register.
   */
  protected ConfirmationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransaction(Transaction transaction);

  public abstract void setConfirmationFragment(
      ConfirmationFragment confirmationFragment);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  @Nullable
  public ConfirmationFragment getConfirmationFragment() {
    return mConfirmationFragment;
  }
}
