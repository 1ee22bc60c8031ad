/*
 * Abstract binding base that holds a LocalBank for one item and exposes it through a plain getter
 * and setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank;

public abstract class LocalBankBinding extends ViewDataBinding {
  protected LocalBank mLocalBank;

  protected LocalBankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public LocalBank getLocalBank() {
    return mLocalBank;
  }

  /**
   * Only stores the reference; no change notification or rebind is requested.
   */
  public void setLocalBank(@Nullable LocalBank LocalBank) {
    this.mLocalBank = LocalBank;
  }
}
