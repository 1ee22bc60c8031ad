/*
 * Lets callers inflate or bind layout_service_payment_transfer through the data binding library,
 * and holds a handler variable whose setter a subclass implements. Overloads without a component
 * use the library's default one. The forms without a root pass null and do not attach, so they
 * return an unattached view.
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
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTransferHandler;

/**
 * Base of the binding for layout layout_service_payment_transfer: the views it maps and its variables. TransferInformationBinding builds it.
 */
public abstract class LayoutTransferBinding2 extends ViewDataBinding {
  @Bindable
  protected LayoutTransferHandler handler;

  /**
   * Maps no views here; only the local field count reaches the base class.
   */
  protected LayoutTransferBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable LayoutTransferHandler handler);

  /**
   * Returns the handler field, which is null until a subclass stores one.
   */
  @Nullable
  public LayoutTransferHandler getHandler() {
    return handler;
  }

  @NonNull
  public static LayoutTransferBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTransferBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed as this class.
    return ViewDataBinding.<LayoutTransferBinding2>inflateInternal(inflater, R.layout.layout_service_payment_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransferBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTransferBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransferBinding2>inflateInternal(inflater, R.layout.layout_service_payment_transfer, null, false, component);
  }

  public static LayoutTransferBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the library finds for the view to this type.
   */
  public static LayoutTransferBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTransferBinding2) bind(component, view, R.layout.layout_service_payment_transfer);
  }
}
