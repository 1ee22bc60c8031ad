/*
 * Abstract binding base for a money amount layout: it exposes the amount input and the min and max
 * labels, and it holds a handler. That handler is assigned by subclasses and read back by
 * getHandler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler;

public abstract class MoneyAmountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText amountInput;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView minText;

  /**
   * Null until a subclass's setHandler stores a value.
   */
  protected LayoutMoneyAmountHandler mHandler;

  protected MoneyAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText amountInput, TextView maxText, TextView minText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.maxText = maxText;
    this.minText = minText;
  }

  /**
   * Implementations must assign mHandler for getHandler to see the handler.
   */
  public abstract void setHandler(@Nullable LayoutMoneyAmountHandler handler);

  @Nullable
  public LayoutMoneyAmountHandler getHandler() {
    return mHandler;
  }
}
