/*
 * Maps the layout_fullname layout to a typed binding that holds its MaterialEditText and a
 * bindable handler variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_fullname. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setHandler.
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
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFullNameHandler;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Base of the binding for layout layout_fullname: the views it maps and its variables. LayoutFullNameBinding2 builds it.
 */
public abstract class LayoutFullNameBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText input;

  @Bindable
  protected LayoutFullNameHandler handler;

  protected LayoutFullNameBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialEditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
  }

  public abstract void setHandler(@Nullable LayoutFullNameHandler handler);

  @Nullable
  public LayoutFullNameHandler getHandler() {
    return handler;
  }

  @NonNull
  public static LayoutFullNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFullNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view goes into root only when attachToRoot is true; otherwise root can only inform
    // its layout params.
    return ViewDataBinding.<LayoutFullNameBinding>inflateInternal(inflater, R.layout.layout_fullname, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFullNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFullNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view gets no parent and is returned unattached.
    return ViewDataBinding.<LayoutFullNameBinding>inflateInternal(inflater, R.layout.layout_fullname, null, false, component);
  }

  public static LayoutFullNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFullNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a layout_fullname hierarchy.
    return (LayoutFullNameBinding) bind(component, view, R.layout.layout_fullname);
  }
}
