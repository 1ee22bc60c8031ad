/*
 * Item binding for an insurance or game entry that holds an OtherItem and the
 * ItemforInSuranceAndGameActivity that shows it. Its constructor keeps no views, and the four
 * accessors only assign or return the two protected fields, which stay null until set; no call
 * here refreshes the layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.OtherItem;
import com.jalrolix.vtt.vn.emoneycustomer.feature.other.ItemforInSuranceAndGameActivity;

public abstract class ItemInsuranceGameBinding extends ViewDataBinding {
    protected OtherItem item;
    protected ItemforInSuranceAndGameActivity activity;

    protected ItemInsuranceGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @Nullable
  public OtherItem getItem() {
    return item;
  }

  public void setItem(@Nullable OtherItem item) {
    this.item = item;
  }

  @Nullable
  public ItemforInSuranceAndGameActivity getActivity() {
    return activity;
  }

  public void setActivity(@Nullable ItemforInSuranceAndGameActivity activity) {
    this.activity = activity;
  }
}
