package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccount;

/**
 * Holds a SavingAccount. headerBinding is the nested IntegerValueBinding given to the constructor.
 * No setter is declared.
 */
public abstract class SavingAccountBinding extends ViewDataBinding {
  protected SavingAccount mSavingAccount;

  public final IntegerValueBinding headerBinding;

  protected SavingAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IntegerValueBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
  }
}
