/*
 * Abstract binding for a KHQR transfer view that exposes a nested toolbar binding and a text view.
 * It keeps the KHQRTransferActivity reference behind a concrete getter and setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.newlocalbank.KHQRTransferActivity;

public abstract class KhqrTransferBinding extends ViewDataBinding {
  public final ToolbarBinding termsBinding;
  public final TextView textView;
  protected KHQRTransferActivity activity;
  protected KhqrTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding termsBinding, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsBinding = termsBinding;
    this.textView = textView;
  }

  @Nullable
  public KHQRTransferActivity getActivity() {
    return activity;
  }

  /**
   * Unlike KhqrTransferFullBinding, this setter is concrete and simply stores the activity, so no
   * subclass override is required.
   */
  public void setActivity(@Nullable KHQRTransferActivity activity) {
    this.activity = activity;
  }
}
