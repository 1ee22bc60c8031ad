/*
 * Abstract binding with no view fields that pairs an InsuranceItem with the InsuranceActivity.
 * Both references start null and are set and read independently through concrete accessors.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.InsuranceItem;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsuranceActivity;

public abstract class InsuranceBinding extends ViewDataBinding {
  protected InsuranceItem item;
  protected InsuranceActivity activity;
  protected InsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public InsuranceItem getItem() {
    return item;
  }

  /**
   * Stores the item as given; null is accepted and clears it.
   */
  public void setItem(@Nullable InsuranceItem item) {
    this.item = item;
  }

  @Nullable
  public InsuranceActivity getActivity() {
    return activity;
  }

  public void setActivity(@Nullable InsuranceActivity activity) {
    this.activity = activity;
  }
}
