/*
 * View-less binding holding one bindable Transaction; the subclass implements setTransaction and
 * getTransaction returns the stored field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public abstract class TransactionBinding7 extends ViewDataBinding {
  @Bindable
  protected Transaction transaction;

  protected TransactionBinding7(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Until the implementation assigns the field, getTransaction returns null.
   */
  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
