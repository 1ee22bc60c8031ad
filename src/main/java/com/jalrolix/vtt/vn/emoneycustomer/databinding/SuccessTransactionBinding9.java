/*
 * Abstract binding for a success transaction layout that keeps a bindable transaction; its
 * subclass also accepts the success fragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public abstract class SuccessTransactionBinding9 extends ViewDataBinding {
  @Bindable
  protected Transaction mTransaction;

  protected SuccessTransactionBinding9(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This class has no fragment field or getter, so how the fragment is kept is up to the subclass.
   */
  public abstract void setFragment(@Nullable SuccessTransactionFragment fragment);

  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }
}
