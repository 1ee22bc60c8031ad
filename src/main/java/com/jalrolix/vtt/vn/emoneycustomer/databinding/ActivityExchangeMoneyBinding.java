/*
 * Data-binding holder for an exchange-money layout that exposes no views as fields, only an
 * ExchangeMoneyActivity reference with a concrete getter and setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney.ExchangeMoneyActivity;

public abstract class ActivityExchangeMoneyBinding extends ViewDataBinding {
  @Bindable
  protected ExchangeMoneyActivity mActivity;

  protected ActivityExchangeMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ExchangeMoneyActivity getActivity() {
    return mActivity;
  }

  /**
   * Plain assignment of the field getActivity returns; nothing else runs in this method.
   */
  public void setActivity(@Nullable ExchangeMoneyActivity Activity) {
    this.mActivity = Activity;
  }
}
