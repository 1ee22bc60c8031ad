/*
 * Abstract binding base that exposes an included IntegerValueBinding and carries a nullable
 * SavingAccount variable with plain accessors.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccount;

public abstract class SavingAccountBinding extends ViewDataBinding {
  protected SavingAccount mSavingAccount;

  /**
   * Binding of an included layout, so its views are reached through headerBinding rather than
   * directly on this class.
   */
  public final IntegerValueBinding headerBinding;

  protected SavingAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IntegerValueBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
  }

  @Nullable
  public SavingAccount getSavingAccount() {
    return mSavingAccount;
  }

  /**
   * Stores the value as given, null included.
   */
  public void setSavingAccount(@Nullable SavingAccount SavingAccount) {
    this.mSavingAccount = SavingAccount;
  }
}
