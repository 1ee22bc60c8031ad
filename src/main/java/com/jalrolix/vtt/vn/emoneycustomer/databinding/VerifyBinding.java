/*
 * Binding base for the verify activity with no kept views. The MaterialEditText passed to the
 * constructor is not stored, and the activity variable is set through an abstract setter and read
 * back through getActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.verify.VerifyActivity;

public abstract class VerifyBinding extends ViewDataBinding {
  protected VerifyActivity activity;

  protected VerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText materialEditText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(VerifyActivity activity);

  @Nullable
  public VerifyActivity getActivity() {
    return activity;
  }
}
