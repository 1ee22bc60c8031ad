/*
 * Abstract binding for a LinearLayout container with a boxed Integer position that subclasses set
 * and getPosition returns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PositionLinearLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  /**
   * Boxed, so it can be null; unboxing getPosition() without a check throws a NullPointerException
   * when no position was set.
   */
  @Bindable
  protected Integer mPosition;

  protected PositionLinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
}
