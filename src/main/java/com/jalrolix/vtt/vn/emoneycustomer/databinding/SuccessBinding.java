/*
 * Binding for a success screen, holding the Transaction shown and the SuccessFragment. Both
 * setters are abstract, so a subclass fills the fields that the getters return; both fields stay
 * null until set, and the constructor keeps no views.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;

public abstract class SuccessBinding extends ViewDataBinding {
    protected Transaction transaction;
    protected SuccessFragment fragment;

    protected SuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutGrant) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTransaction(@Nullable Transaction transaction);

    public abstract void setFragment(@Nullable SuccessFragment fragment);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }

  @Nullable
  public SuccessFragment getFragment() {
    return fragment;
  }
}
