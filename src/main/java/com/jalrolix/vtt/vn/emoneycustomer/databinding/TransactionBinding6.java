/*
 * Has no view fields; it carries a Transaction and a fragment variable. Each is supplied through
 * an abstract setter for a subclass to implement and returned by its getter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public abstract class TransactionBinding6 extends ViewDataBinding {
    /**
     * Both start as null and are returned unchanged by the getters.
     */
    protected Transaction transaction;
    protected SuccessTransactionFragment fragment;

    protected TransactionBinding6(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTransaction(@Nullable Transaction transaction);

    public abstract void setFragment(@Nullable SuccessTransactionFragment fragment);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }

  @Nullable
  public SuccessTransactionFragment getFragment() {
    return fragment;
  }
}
