/*
 * Abstract binding for a layout with a button and two text views; the constructor forwards only
 * the component, root view and local field count to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextButtonBinding extends ViewDataBinding {
  protected TwoTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView textView, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
