/*
 * Abstract binding base holding a Transaction and a ConfirmationFragment, where the setters are
 * left to the concrete subclass and only the getters are defined here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;

public abstract class ConfirmationBinding3 extends ViewDataBinding {
  protected Transaction mTransaction;

  protected ConfirmationFragment mFragment;

  protected ConfirmationBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Both setters are abstract, so the subclass decides how mTransaction and mFragment are filled;
   * until then both getters return null.
   */
  public abstract void setTransaction(Transaction transaction);

  public abstract void setFragment(ConfirmationFragment fragment);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  @Nullable
  public ConfirmationFragment getFragment() {
    return mFragment;
  }
}
