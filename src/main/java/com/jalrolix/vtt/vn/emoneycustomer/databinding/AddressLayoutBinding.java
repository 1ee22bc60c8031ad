/*
 * Abstract binding base for an address field that exposes the MaterialEditText and a handler which
 * implementations supply.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAddressHandler;

public abstract class AddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText addressField;

  protected LayoutAddressHandler mHandler;

  protected AddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText addressField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressField = addressField;
  }

  /**
   * getHandler returns mHandler, so an implementation has to store the handler there for
   * getHandler to return it.
   */
  public abstract void setHandler(@Nullable LayoutAddressHandler handler);

  @Nullable
  public LayoutAddressHandler getHandler() {
    return mHandler;
  }
}
