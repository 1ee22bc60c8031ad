/*
 * Holds a SavingAccountSuccess model for its layout. The abstract setter is implemented by the
 * concrete subclass, and getSavingAccountSuccess returns the protected field, which stays null
 * unless that setter writes it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountSuccess;

public abstract class SavingAccountSuccessBinding3 extends ViewDataBinding {
	protected SavingAccountSuccess savingAccountSuccess;


	protected SavingAccountSuccessBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setSavingAccountSuccess(final SavingAccountSuccess savingAccountSuccess);

  @Nullable
  public SavingAccountSuccess getSavingAccountSuccess() {
    return savingAccountSuccess;
  }
}
