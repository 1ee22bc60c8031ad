/*
 * Holds a Bank for an item layout; setBank only assigns the reference, with no rebind or change
 * notification, and getBank returns it, null until set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank;

public abstract class BankItemBinding2 extends ViewDataBinding {
    protected Bank bank;

    protected BankItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @Nullable
  public Bank getBank() {
    return bank;
  }

  public void setBank(@Nullable Bank bank) {
    this.bank = bank;
  }
}
