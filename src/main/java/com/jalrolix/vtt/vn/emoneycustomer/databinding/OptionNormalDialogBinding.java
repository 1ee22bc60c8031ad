/*
 * Abstract binding for the dialog_option_normal_v2 layout that exposes one plain view field. It
 * offers static factories that inflate the layout into a new binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class OptionNormalDialogBinding extends ViewDataBinding {
  public final View view;
  protected OptionNormalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button1, LinearLayout linearLayout, TextView textView,
      TextView textView1, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  /**
   * Inflates with a null parent and attachToParent false, so the caller places the root view
   * itself.
   */
  @Deprecated
  public static OptionNormalDialogBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.dialog_option_normal_v2, null, false, component);
  }

  /**
   * Uses the component last set through DataBindingUtil.setDefaultComponent, which may be null.
   */
  public static OptionNormalDialogBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
