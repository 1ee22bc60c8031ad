/*
 * Abstract binding base for a success-transaction detail layout. It holds both the bindable
 * transaction and the fragment, with getters for each, and declares setters for both.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public abstract class SuccessTransactionDetailBinding3 extends ViewDataBinding {

    @Bindable
    protected Transaction transaction;

    @Bindable
    protected SuccessTransactionFragment fragment;

    protected SuccessTransactionDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount

    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    /**
     * Implementations must store into the fields above, because the getters only return them.
     */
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
