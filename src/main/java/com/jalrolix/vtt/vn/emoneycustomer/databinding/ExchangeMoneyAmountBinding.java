/*
 * Abstract binding base for an exchange amount layout. It exposes the amount input and the min and
 * max labels, and it holds a handler that subclasses set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutExchangeMoneyAmountHandler;

public abstract class ExchangeMoneyAmountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText amountInput;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView minText;

  /**
   * Written only through the subclass's setHandler; it stays null until that runs.
   */
  protected LayoutExchangeMoneyAmountHandler mHandler;

  protected ExchangeMoneyAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText amountInput, TextView maxText, TextView minText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.maxText = maxText;
    this.minText = minText;
  }

  /**
   * Implementations must assign mHandler, or getHandler keeps returning null.
   */
  public abstract void setHandler(@Nullable LayoutExchangeMoneyAmountHandler handler);

  @Nullable
  public LayoutExchangeMoneyAmountHandler getHandler() {
    return mHandler;
  }
}
