/*
 * Binding for a saving account's recent-transactions layout that holds an included binding named
 * toolbar. It also carries two bindable values: the fragment and the recent-transactions data.
 * Each setter assigns its field, and each getter reads it back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountRecentTransactions;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.SavingAccountRecentTransactionFragment;

public abstract class SavingAccountRecentTransactionBinding3 extends ViewDataBinding {
  /**
   * Typed as another binding class rather than a View, so toolbar is the nested ViewDataBinding of
   * an included layout, and its own views are reached through its fields.
   */
  @NonNull
  public final IntegerValueBinding toolbar;

  @Bindable
  protected SavingAccountRecentTransactionFragment mFragment;

  @Bindable
  protected SavingAccountRecentTransactions mTransactions;

  protected SavingAccountRecentTransactionBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      IntegerValueBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @Nullable
  public SavingAccountRecentTransactionFragment getFragment() {
    return mFragment;
  }

  public void setFragment(@Nullable SavingAccountRecentTransactionFragment Fragment) {
    this.mFragment = Fragment;
  }

  @Nullable
  public SavingAccountRecentTransactions getTransactions() {
    return mTransactions;
  }

  public void setTransactions(@Nullable SavingAccountRecentTransactions Transactions) {
    this.mTransactions = Transactions;
  }
}
