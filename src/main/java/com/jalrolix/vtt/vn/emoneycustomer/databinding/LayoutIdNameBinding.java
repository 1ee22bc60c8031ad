/*
 * Lets callers inflate or bind layout_idnumber through the data binding library and get back a
 * binding that exposes the input field, the id-type text view and a handler variable. Each
 * overload without a component falls back to the library's default component. The forms without a
 * root pass null and do not attach the view. bind looks up the binding for an existing view. The
 * handler's setter is abstract, so a subclass decides how setting it affects the views.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutIdNameHandler;
import com.rengwuxian.materialedittext.MaterialEditText;
import android.widget.TextView;

/**
 * Base of the binding for layout layout_idnumber: the views it maps and its variables. LayoutIdNameBinding2 builds it.
 */
public abstract class LayoutIdNameBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText input;

  @NonNull
  public final TextView tvIdType;

  @Bindable
  protected LayoutIdNameHandler handler;

  /**
   * Stores the two views the subclass found in the layout; the local field count goes straight to
   * the base class.
   */
  protected LayoutIdNameBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialEditText input, TextView tvIdType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.tvIdType = tvIdType;
  }

  public abstract void setHandler(@Nullable LayoutIdNameHandler handler);

  /**
   * Returns the handler field, which is null until a subclass stores one.
   */
  @Nullable
  public LayoutIdNameHandler getHandler() {
    return handler;
  }

  @NonNull
  public static LayoutIdNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIdNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIdNameBinding>inflateInternal(inflater, R.layout.layout_idnumber, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIdNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIdNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutIdNameBinding>inflateInternal(inflater, R.layout.layout_idnumber, null, false, component);
  }

  public static LayoutIdNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result for layout_idnumber to this type.
   */
  public static LayoutIdNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutIdNameBinding) bind(component, view, R.layout.layout_idnumber);
  }
}
