/*
 * Abstract binding with no view fields, holding a LayoutMetfoneBillPaymentHandler that subclasses
 * set and getHandler returns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMetfoneBillPaymentHandler;

public abstract class MetfoneBillPaymentBinding5 extends ViewDataBinding {
  /**
   * Null until a subclass's setHandler stores a handler.
   */
  @Bindable
  protected LayoutMetfoneBillPaymentHandler mHandler;

  protected MetfoneBillPaymentBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable LayoutMetfoneBillPaymentHandler handler);

  @Nullable
  public LayoutMetfoneBillPaymentHandler getHandler() {
    return mHandler;
  }
}
