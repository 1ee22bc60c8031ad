/*
 * Abstract data-binding holder for a plain option dialog layout, with no bindable variable and
 * only the divider kept as a field; the static inflate methods create a new instance from
 * dialog_option_normal.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class DialogOptionNormalBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  protected DialogOptionNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button okButton, EditText optionInput, LinearLayout formLayout,
      TextView messageText, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static DialogOptionNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOptionNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attachToParent false, so the inflated root has no parent and any
    // layout parameters that a parent would supply are not applied; the caller must attach the
    // root itself.
    return inflateInternal(inflater, R.layout.dialog_option_normal, null, false, bindingComponent);
  }
}
