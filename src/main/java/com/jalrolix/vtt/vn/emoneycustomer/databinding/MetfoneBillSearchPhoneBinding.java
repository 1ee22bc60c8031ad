/*
 * Holds two bindable values for the Metfone bill search-by-phone screen, the fragment and an
 * Extra, as plain fields with getters and setters and no view references.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount.MetfoneBillSearchPhoneFragment;

public abstract class MetfoneBillSearchPhoneBinding extends ViewDataBinding {
  @Bindable
  protected MetfoneBillSearchPhoneFragment fragment;

  @Bindable
  protected Extra extra;

  protected MetfoneBillSearchPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MetfoneBillSearchPhoneFragment getFragment() {
    return fragment;
  }

  public void setFragment(@Nullable MetfoneBillSearchPhoneFragment fragment) {
    // Assignment only; nothing here calls notifyPropertyChanged or schedules a rebind.
    this.fragment = fragment;
  }

  @Nullable
  public Extra getExtra() {
    return extra;
  }

  public void setExtra(@Nullable Extra extra) {
    // Same rule as setFragment; null is accepted and is what getExtra returns until a value is
    // set.
    this.extra = extra;
  }
}
