/*
 * Abstract data-binding holder for a success dialog layout that keeps no view fields and no
 * bindable variable; instances come from the static inflate methods, which inflate dialog_success.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class DialogSuccessBinding extends ViewDataBinding {
  protected DialogSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, CardView okButton, TextView messageText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent and not attached, so the returned binding's root stands alone
    // until the caller places it somewhere.
    return inflateInternal(inflater, R.layout.dialog_success, null, false, bindingComponent);
  }
}
