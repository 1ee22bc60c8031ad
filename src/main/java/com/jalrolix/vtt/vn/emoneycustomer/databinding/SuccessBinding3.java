/*
 * Data-binding base for a telecom success screen that carries the SuccessFragment and a
 * Transaction. The concrete subclass supplies the abstract setters. The getters return the
 * protected fields, which are null until set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment;

public abstract class SuccessBinding3 extends ViewDataBinding {
  protected SuccessFragment fragment;

  protected Transaction transaction;

  protected SuccessBinding3(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setFragment(SuccessFragment fragment);

  public abstract void setTransaction(Transaction transaction);

  @Nullable
  public SuccessFragment getFragment() {
    return fragment;
  }

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
