/*
 * Abstract binding base for a success-transaction layout: it holds the bindable transaction and
 * declares setters for the transaction and the fragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public abstract class SuccessTransactionBinding10 extends ViewDataBinding {

    @Bindable
    protected Transaction transaction;

    protected SuccessTransactionBinding10(Object _bindingComponent, View _root, int _localFieldCount

    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementing subclass must store the value in transaction for getTransaction to return
     * it.
     */
    public abstract void setTransaction(@Nullable Transaction transaction);
    public abstract void setFragment(@Nullable SuccessTransactionFragment fragment);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
