/*
 * View-less binding with one bindable LayoutFaceMoneyHandler; a subclass implements setHandler,
 * and getHandler returns the stored field, null until assigned.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFaceMoneyHandler;

public abstract class LayoutFaceMoneyBinding extends ViewDataBinding {
  @Bindable
  protected LayoutFaceMoneyHandler handler;

  /**
   * Forwards only the component, root and observed-field count; there are no views to store.
   */
  protected LayoutFaceMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable LayoutFaceMoneyHandler handler);

  @Nullable
  public LayoutFaceMoneyHandler getHandler() {
    return handler;
  }
}
