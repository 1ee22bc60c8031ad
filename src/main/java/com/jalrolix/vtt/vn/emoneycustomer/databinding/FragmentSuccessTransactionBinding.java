/*
 * Abstract data-binding holder for a success transaction fragment layout with no view fields; it
 * keeps a bindable Transaction read by getTransaction and declares abstract setters for the
 * transaction and the fragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public abstract class FragmentSuccessTransactionBinding extends ViewDataBinding {
  @Bindable
  protected Transaction mTransaction;

  protected FragmentSuccessTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransaction(@Nullable Transaction transaction);

  /**
   * No field or getter for the fragment exists here; storing it is left to the implementing
   * subclass.
   */
  public abstract void setFragment(@Nullable SuccessTransactionFragment fragment);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }
}
