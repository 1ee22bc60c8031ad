/*
 * Binding that holds a SavingAccountConfirmation. setConfirmation is abstract, so a concrete
 * subclass stores the value in the protected field, and getConfirmation returns that field, null
 * until set. The constructor keeps no views.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountConfirmation;

public abstract class SavingAccountConfirmationBinding3 extends ViewDataBinding {

    protected SavingAccountConfirmation confirmation;

    protected SavingAccountConfirmationBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setConfirmation(@Nullable SavingAccountConfirmation confirmation);

  @Nullable
  public SavingAccountConfirmation getConfirmation() {
    return confirmation;
  }
}
