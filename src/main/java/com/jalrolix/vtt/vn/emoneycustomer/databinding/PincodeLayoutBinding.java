/*
 * Abstract binding for a pincode layout that holds only a bindable pincode handler; a subclass
 * implements setHandler, and getHandler returns the stored value, or null until set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeHandler;

public abstract class PincodeLayoutBinding extends ViewDataBinding {
  @Bindable
  protected LayoutPincodeHandler mHandler;

  protected PincodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable LayoutPincodeHandler handler);

  @Nullable
  public LayoutPincodeHandler getHandler() {
    return mHandler;
  }
}
