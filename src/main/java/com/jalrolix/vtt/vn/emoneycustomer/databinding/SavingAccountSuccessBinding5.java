/*
 * Abstract binding for a saving account success layout with two bindable values, the success
 * fragment and the account success data.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountSuccess;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.success.SavingAccountSuccessFragment;

public abstract class SavingAccountSuccessBinding5 extends ViewDataBinding {
  @Bindable
  protected SavingAccountSuccessFragment mFragment;

  @Bindable
  protected SavingAccountSuccess mAccount;

  protected SavingAccountSuccessBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Both setters are left to a subclass; the getters below return the stored fields, which stay
   * null until the subclass assigns them.
   */
  public abstract void setFragment(@Nullable SavingAccountSuccessFragment fragment);

  public abstract void setAccount(@Nullable SavingAccountSuccess account);

  @Nullable
  public SavingAccountSuccessFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public SavingAccountSuccess getAccount() {
    return mAccount;
  }
}
