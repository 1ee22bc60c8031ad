/*
 * Abstract binding for the full KHQR transfer screen. It exposes a frame layout, a nested
 * money-amount binding, two linear layouts, a nested toolbar binding and a text view. It also
 * holds the KHQRTransferActivity that subclasses store through setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.newlocalbank.KHQRTransferActivity;

public abstract class KhqrTransferFullBinding extends ViewDataBinding {
  public final FrameLayout layout;
  /**
   * Nested binding for the included money-amount section; its views are reached through this
   * object.
   */
  public final MoneyAmountBinding2 gxBinding;
  public final LinearLayout layout1;
  public final LinearLayout layout2;
  public final ToolbarBinding sqBinding;
  public final TextView textView;
  protected KHQRTransferActivity activity;
  protected KhqrTransferFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layout, MoneyAmountBinding2 gxBinding, LinearLayout layout1, LinearLayout layout2,
      ToolbarBinding sqBinding, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.gxBinding = gxBinding;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.sqBinding = sqBinding;
    this.textView = textView;
  }
  /**
   * getActivity returns null until an implementation of this method stores the activity.
   */
  public abstract void setActivity(KHQRTransferActivity activity);

  @Nullable
  public KHQRTransferActivity getActivity() {
    return activity;
  }
}
