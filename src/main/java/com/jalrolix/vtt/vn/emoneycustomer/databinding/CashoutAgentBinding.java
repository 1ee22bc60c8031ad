/*
 * Abstract binding base for the cash-out agent screen that holds a single activity reference with
 * a plain getter and setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashoutAgentActivity;

public abstract class CashoutAgentBinding extends ViewDataBinding {
    protected CashoutAgentActivity activity;

    protected CashoutAgentBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

  @Nullable
  public CashoutAgentActivity getActivity() {
    return activity;
  }

  /**
   * Only stores the reference. It sets no dirty flag and requests no rebind.
   */
  public void setActivity(@Nullable CashoutAgentActivity activity) {
    this.activity = activity;
  }
}
