/*
 * Binding with a bindable count and click listener, plus abstract setters for text and enabled
 * state that have no matching fields in this class.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding extends ViewDataBinding {
  @Bindable
  protected Integer count;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Text and enabled are not stored here, so there is no getter for either.
   */
  public abstract void setText(@Nullable String text);

  public abstract void setEnabled(boolean enabled);

  /**
   * count is a boxed Integer, so null is valid and is what getCount returns before any assignment.
   */
  public abstract void setCount(@Nullable Integer count);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public Integer getCount() {
    return count;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }
}
