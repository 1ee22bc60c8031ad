/*
 * Abstract binding with no view fields that holds one LocalBank as its bindable variable. The
 * setter stores the value without notifying observers or requesting a rebind, and the getter
 * returns it, possibly null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank;

public abstract class LocalBankBinding3 extends ViewDataBinding {
    @Bindable
    protected LocalBank localBank;

    protected LocalBankBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @Nullable
  public LocalBank getLocalBank() {
    return localBank;
  }

  public void setLocalBank(@Nullable LocalBank localBank) {
    this.localBank = localBank;
  }
}
