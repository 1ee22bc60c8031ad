/*
 * Abstract binding base whose only state is a nullable ConfirmPaymentPassApp variable, written and
 * read through plain accessors.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.ConfirmPaymentPassApp;

public abstract class ConfirmPaymentPassAppBinding2 extends ViewDataBinding {
  protected ConfirmPaymentPassApp mConfirmPaymentPassApp;

  protected ConfirmPaymentPassAppBinding2(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ConfirmPaymentPassApp getConfirmPaymentPassApp() {
    return mConfirmPaymentPassApp;
  }

  /**
   * Stores the model as given, null included; getConfirmPaymentPassApp returns exactly the last
   * value stored.
   */
  public void setConfirmPaymentPassApp(@Nullable ConfirmPaymentPassApp ConfirmPaymentPassApp) {
    this.mConfirmPaymentPassApp = ConfirmPaymentPassApp;
  }
}
