/*
 * Abstract binding with no view fields that holds one MetfoneExchangeService.Package item, set and
 * read through concrete accessors.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService;

public abstract class MetfoneExchangePackageBinding extends ViewDataBinding {
  protected MetfoneExchangeService.Package item;
  protected MetfoneExchangePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MetfoneExchangeService.Package getItem() {
    return item;
  }

  /**
   * Stores the package as given; passing null clears the item, and getItem then returns null.
   */
  public void setItem(@Nullable MetfoneExchangeService.Package item) {
    this.item = item;
  }
}
