/*
 * Abstract data-binding base for a dialog view whose constructor takes an image, two buttons and
 * two text views, and hands only the component, root view and local field count to
 * ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonDialogBinding extends ViewDataBinding {
  protected ButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Button button, Button button1, TextView textView, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
