/*
 * Abstract binding holding one nullable Integer value behind a plain getter and setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {
  @Bindable
  protected Integer mValue;

  protected ValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Integer getValue() {
    return mValue;
  }

  /**
   * Plain assignment; null is allowed, so callers of getValue must check before unboxing.
   */
  public void setValue(@Nullable Integer Value) {
    this.mValue = Value;
  }
}
