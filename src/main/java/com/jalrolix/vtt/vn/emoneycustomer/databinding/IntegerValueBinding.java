/*
 * Binding base for a layout with a single Integer variable and no kept views. setValue is
 * abstract, and getValue returns the boxed field, which stays null until a subclass sets it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IntegerValueBinding extends ViewDataBinding {
  protected Integer value;

  protected IntegerValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setValue(Integer value);

  @Nullable
  public Integer getValue() {
    return value;
  }
}
