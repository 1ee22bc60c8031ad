/*
 * Abstract binding for a change-device screen that exposes a button, a material edit text and a
 * linear layout as final fields. It also holds a ChangeDeviceActivityHandler, which subclasses set
 * through setHandler and callers read back through getHandler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.changingdevice.ChangeDeviceActivityHandler;

public abstract class ChangeDeviceBinding extends ViewDataBinding {
  public final Button button;
  public final MaterialEditText editText;
  public final LinearLayout layout;
  protected ChangeDeviceActivityHandler handler;
  protected ChangeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, MaterialEditText editText, LinearLayout layout, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText = editText;
    this.layout = layout;
  }
  /**
   * getHandler returns the protected field, so it stays null until an implementation of this
   * method assigns it.
   */
  public abstract void setHandler(ChangeDeviceActivityHandler handler);
  public ChangeDeviceActivityHandler getHandler() {
    return handler;
  }
}
