/*
 * Abstract binding base for a confirmation view carrying a transaction and a fragment; setting
 * both is left to subclasses.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;

public abstract class ConfirmationBinding extends ViewDataBinding {
  protected Transaction mTransaction;

  protected ConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getTransaction reads mTransaction, so implementations must assign it here. The fragment has no
   * getter.
   */
  public abstract void setTransaction(@Nullable Transaction transaction);

  public abstract void setFragment(@Nullable ConfirmationFragment fragment);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }
}
