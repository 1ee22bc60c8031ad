/*
 * Abstract binding base that holds a saving account confirmation model; subclasses supply the
 * setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountConfirmation;

public abstract class SavingAccountConfirmationBinding extends ViewDataBinding {
  protected SavingAccountConfirmation mConfirmation;

  protected SavingAccountConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must assign mConfirmation, or getConfirmation returns null.
   */
  public abstract void setConfirmation(@Nullable SavingAccountConfirmation confirmation);

  @Nullable
  public SavingAccountConfirmation getConfirmation() {
    return mConfirmation;
  }
}
