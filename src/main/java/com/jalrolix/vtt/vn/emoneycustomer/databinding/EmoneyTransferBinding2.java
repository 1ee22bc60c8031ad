/*
 * Abstract binding with no view references that carries only the e-money transfer activity as a
 * bindable variable. The setter stores the activity without notifying observers or scheduling a
 * rebind, so the views see it only on a later binding pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity;

public abstract class EmoneyTransferBinding2 extends ViewDataBinding {
    @Bindable
    protected EmoneyTransferActivity activity;

    protected EmoneyTransferBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @Nullable
  public EmoneyTransferActivity getActivity() {
    return activity;
  }

  public void setActivity(@Nullable EmoneyTransferActivity activity) {
    this.activity = activity;
  }
}
