/*
 * Abstract binding for a Metfone bill total-amount layout that exposes a CurrencyEditText. It
 * holds a LayoutTotalAmountMetfoneBillHandler, which subclasses store through setHandler and
 * callers read through getHandler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTotalAmountMetfoneBillHandler;
import com.jalrolix.vtt.vn.emoneycustomer.widget.edittext.CurrencyEditText;

public abstract class MetfoneBillAmountBinding extends ViewDataBinding {
  public final CurrencyEditText amountEditText;
  protected LayoutTotalAmountMetfoneBillHandler handler;
  protected MetfoneBillAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencyEditText amountEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditText = amountEditText;
  }
  /**
   * getHandler returns null until an implementation of this method assigns the protected field.
   */
  public abstract void setHandler(LayoutTotalAmountMetfoneBillHandler handler);

  @Nullable
  public LayoutTotalAmountMetfoneBillHandler getHandler() {
    return handler;
  }
}
