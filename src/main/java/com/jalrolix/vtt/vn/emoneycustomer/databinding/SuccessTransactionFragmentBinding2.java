/*
 * Abstract data-binding base with no view fields, holding a bindable Transaction and declaring
 * abstract setters for a transaction and a SuccessTransactionFragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public abstract class SuccessTransactionFragmentBinding2 extends ViewDataBinding {

    @Bindable
    protected Transaction transaction;

    /**
     * Only forwards the component, root view and observed-field count; there are no views to
     * store.
     */
    protected SuccessTransactionFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(@Nullable SuccessTransactionFragment Fragment);

    public abstract void setTransaction(@Nullable Transaction Transaction);

  /**
   * Null until a transaction has been assigned.
   */
  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
