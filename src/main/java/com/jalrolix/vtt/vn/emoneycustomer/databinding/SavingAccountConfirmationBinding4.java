/*
 * Abstract binding base exposing an included OtpInputBinding and holding a
 * SavingAccountConfirmation and a SavingAccountConfirmationFragment. Both setters are abstract and
 * left to the concrete subclass. The getters here only read the protected fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountConfirmation;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.confirmation.SavingAccountConfirmationFragment;

public abstract class SavingAccountConfirmationBinding4 extends ViewDataBinding {
  /**
   * Despite the field name, this holds a SavingAccountConfirmation, the same type that
   * setSavingAccount takes.
   */
  protected SavingAccountConfirmation mSavingAccount;

  protected SavingAccountConfirmationFragment mFragment;

  /**
   * Binding of the included OTP input layout; its views are reached through this field.
   */
  public final OtpInputBinding headerBinding;

  protected SavingAccountConfirmationBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, OtpInputBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
  }

  /**
   * Abstract; getFragment returns null until the subclass's implementation has stored the
   * fragment.
   */
  public abstract void setFragment(SavingAccountConfirmationFragment fragment);

  public abstract void setSavingAccount(SavingAccountConfirmation savingAccount);

  @Nullable
  public SavingAccountConfirmation getSavingAccount() {
    return mSavingAccount;
  }

  @Nullable
  public SavingAccountConfirmationFragment getFragment() {
    return mFragment;
  }
}
