/*
 * Holds a SavingAccountConfirmation for a saving account confirmation layout. The subclass
 * implements setConfirmation, and getConfirmation returns the stored value or null until it is
 * set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountConfirmation;

public abstract class SavingAccountConfirmationBinding2 extends ViewDataBinding {
  protected SavingAccountConfirmation confirmation;

  protected SavingAccountConfirmationBinding2(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass should fill the confirmation field, because getConfirmation reads it directly.
   */
  public abstract void setConfirmation(SavingAccountConfirmation savingAccountConfirmation);

  @Nullable
  public SavingAccountConfirmation getConfirmation() {
    return confirmation;
  }
}
