/*
 * Declares a money-amount binding with an amount input and a label. The constructor stores the
 * same MaterialEditText as both amountInput and layout, so text or listeners set through one name
 * apply to the other. Subclasses set the handler through setHandler, and getHandler returns the
 * stored field, which is null until then.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutKHQRMoneyAmountHandler;

public abstract class MoneyAmountBinding2 extends ViewDataBinding {
    public final MaterialEditText amountInput;
    public final TextView amountLabel;
    /** The amount input under the name the KHQR transfer screen reads it by. */
    public final MaterialEditText layout;

    protected MoneyAmountBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialEditText amountInput, TextView amountLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.amountLabel = amountLabel;
        this.layout = amountInput;
    }

    public abstract void setHandler(LayoutKHQRMoneyAmountHandler handler);

    protected LayoutKHQRMoneyAmountHandler handler;

  @Nullable
  public LayoutKHQRMoneyAmountHandler getHandler() {
    return handler;
  }
}
