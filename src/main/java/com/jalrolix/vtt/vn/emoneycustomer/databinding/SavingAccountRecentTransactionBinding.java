/*
 * Holds one RecyclerView list and a fragment variable, supplied through the abstract setFragment
 * and returned by getFragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.SavingAccountRecentTransactionFragment;

public abstract class SavingAccountRecentTransactionBinding extends ViewDataBinding {
    public final RecyclerView list;

    protected SavingAccountRecentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
    /**
     * Null until a subclass assigns it; getFragment returns it as stored.
     */
    protected SavingAccountRecentTransactionFragment fragment;

    public abstract void setFragment(@Nullable SavingAccountRecentTransactionFragment fragment);

  @Nullable
  public SavingAccountRecentTransactionFragment getFragment() {
    return fragment;
  }
}
