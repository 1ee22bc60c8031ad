/*
 * View-less binding with one bindable SavingAccountSuccess value; the subclass implements the
 * setter and the getter returns the protected field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountSuccess;

public abstract class SavingAccountSuccessBinding extends ViewDataBinding {
  @Bindable
  protected SavingAccountSuccess savingAccountSuccess;

  protected SavingAccountSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getSavingAccountSuccess returns null until the implementation assigns the field.
   */
  public abstract void setSavingAccountSuccess(@Nullable SavingAccountSuccess savingAccountSuccess);

  @Nullable
  public SavingAccountSuccess getSavingAccountSuccess() {
    return savingAccountSuccess;
  }
}
