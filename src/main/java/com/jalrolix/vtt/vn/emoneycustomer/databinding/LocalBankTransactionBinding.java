/*
 * Exposes a local bank transaction screen's header, itself a nested binding with its own views,
 * and the fragment bound to the screen. setFragment only stores the reference without notifying
 * observers, and getFragment returns it, or null before it is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.transaction.LocalBankTransactionFragment;

public abstract class LocalBankTransactionBinding extends ViewDataBinding {
    public final TargetInformationBinding header;

    protected LocalBankTransactionFragment fragment;

    protected LocalBankTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TargetInformationBinding header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

  @Nullable
  public LocalBankTransactionFragment getFragment() {
    return fragment;
  }

  public void setFragment(@Nullable LocalBankTransactionFragment fragment) {
    this.fragment = fragment;
  }
}
