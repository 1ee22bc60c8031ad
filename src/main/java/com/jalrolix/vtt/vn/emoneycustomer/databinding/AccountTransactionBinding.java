/*
 * Ties one AccountView to a bindable Transaction; the setter is abstract, so a concrete subclass
 * decides how a new transaction is applied, while the getter here returns the stored field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.AccountView;

public abstract class AccountTransactionBinding extends ViewDataBinding {
  @NonNull
  public final AccountView accountView;

  @Bindable
  protected Transaction transaction;

  protected AccountTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountView accountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountView = accountView;
  }

  /**
   * getTransaction returns the protected field, so it reflects a new value only if the
   * implementation of this method assigns that field.
   */
  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
