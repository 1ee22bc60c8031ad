/*
 * Binding for an amount-entry layout with a material edit text for input, a title and an error
 * text, plus a bindable handler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutExchangeMoneyAmountHandler;

public abstract class LayoutExchangeMoneyAmountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText amountInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView errorText;

  @Bindable
  protected LayoutExchangeMoneyAmountHandler mHandler;

  protected LayoutExchangeMoneyAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText amountInput, TextView titleText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.titleText = titleText;
    this.errorText = errorText;
  }

  @Nullable
  public LayoutExchangeMoneyAmountHandler getHandler() {
    return mHandler;
  }

  /**
   * Only stores the reference in mHandler, so getHandler returns exactly the last value passed,
   * including null.
   */
  public void setHandler(@Nullable LayoutExchangeMoneyAmountHandler Handler) {
    this.mHandler = Handler;
  }
}
