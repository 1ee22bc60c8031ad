/*
 * Abstract binding for a date-of-birth input row: a MaterialEditText, a calendar ImageView and a
 * LayoutDobHandler variable that subclasses set and getHandler returns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutDobHandler;

public abstract class DobInputBinding extends ViewDataBinding {

  /**
   * Both view references are final and fixed by the constructor, so one binding instance always
   * refers to the same two views.
   */
  @NonNull
  public final MaterialEditText dobInput;

  @NonNull
  public final ImageView imgCalendarIcon;

  /**
   * Null until a subclass's setHandler stores a handler.
   */
  @Bindable
  protected LayoutDobHandler mHandler;

  protected DobInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText dobInput, ImageView imgCalendarIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dobInput = dobInput;
    this.imgCalendarIcon = imgCalendarIcon;
  }

  public abstract void setHandler(@Nullable LayoutDobHandler handler);

  @Nullable
  public LayoutDobHandler getHandler() {
    return mHandler;
  }
}
