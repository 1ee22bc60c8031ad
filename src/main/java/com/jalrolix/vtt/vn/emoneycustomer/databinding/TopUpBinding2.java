/*
 * Data-binding base for the top-up screen that holds only the TopUpActivity reference. setActivity
 * just assigns the field and sends no change notification, and getActivity returns it, null until
 * set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity;

public abstract class TopUpBinding2 extends ViewDataBinding {
  protected TopUpActivity activity;

  protected TopUpBinding2(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Nullable
  public TopUpActivity getActivity() {
    return activity;
  }

  public void setActivity(@Nullable TopUpActivity activity) {
    this.activity = activity;
  }
}
