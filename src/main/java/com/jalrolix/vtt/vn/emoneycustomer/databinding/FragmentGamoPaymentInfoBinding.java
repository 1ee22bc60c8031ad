/*
 * Declares the typed base for the layout_confirmation_buy_gamo binding. It holds one bindable
 * GamoPaymentInfoResponse and offers static factories that either inflate the layout or wrap an
 * existing view; every factory ends in ViewDataBinding's inflateInternal or bind with that layout
 * id. The concrete binding supplies setResponse, while getResponse and getPaymentInfo both read
 * the same field and setPaymentInfo writes it directly.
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
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentInfoResponse;

/**
 * Base of the binding for layout layout_confirmation_buy_gamo: the views it maps and its variables. GamoPaymentInfoBinding builds it.
 */
public abstract class FragmentGamoPaymentInfoBinding extends ViewDataBinding {
  /**
   * Backs both accessor pairs, response and paymentInfo; null until a setter stores a value.
   */
  @Bindable
  protected GamoPaymentInfoResponse paymentInfo;

  protected FragmentGamoPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setResponse(@Nullable GamoPaymentInfoResponse response);

  @Nullable
  public GamoPaymentInfoResponse getResponse() {
    return paymentInfo;
  }

  @NonNull
  public static FragmentGamoPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default binding component when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGamoPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentGamoPaymentInfoBinding>inflateInternal(inflater, R.layout.layout_confirmation_buy_gamo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamoPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGamoPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentGamoPaymentInfoBinding>inflateInternal(inflater, R.layout.layout_confirmation_buy_gamo, null, false, component);
  }

  public static FragmentGamoPaymentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGamoPaymentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast follows from binding with this layout id, so the view is expected to be the root of
    // an inflated layout_confirmation_buy_gamo.
    return (FragmentGamoPaymentInfoBinding) bind(component, view, R.layout.layout_confirmation_buy_gamo);
  }

  @Nullable
  public GamoPaymentInfoResponse getPaymentInfo() {
    return paymentInfo;
  }

  public void setPaymentInfo(@Nullable GamoPaymentInfoResponse paymentInfo) {
    // Only stores the value; nothing here marks the binding dirty or notifies observers.
    this.paymentInfo = paymentInfo;
  }
}
