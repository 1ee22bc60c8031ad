/*
 * Abstract binding for a bank list item, holding a LocalBank and the ProviderTransferActivity
 * behind plain getters and setters.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.ProviderTransferActivity;

public abstract class LocalBankBinding4 extends ViewDataBinding {
  @Bindable
  protected LocalBank mBank;

  @Bindable
  protected ProviderTransferActivity mActivity;

  protected LocalBankBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public LocalBank getBank() {
    return mBank;
  }

  /**
   * Only assigns the field; this method itself neither notifies observers nor requests a rebind.
   */
  public void setBank(@Nullable LocalBank Bank) {
    this.mBank = Bank;
  }

  @Nullable
  public ProviderTransferActivity getActivity() {
    return mActivity;
  }

  /**
   * Plain assignment like setBank; null is allowed.
   */
  public void setActivity(@Nullable ProviderTransferActivity Activity) {
    this.mActivity = Activity;
  }
}
