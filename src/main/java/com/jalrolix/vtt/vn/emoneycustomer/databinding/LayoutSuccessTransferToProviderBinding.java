/*
 * Shows one Transaction in a transfer-to-provider success layout; the Transaction is set through
 * the abstract setTransaction and read back by getTransaction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public abstract class LayoutSuccessTransferToProviderBinding extends ViewDataBinding {

    /**
     * Null until assigned, and no code in this class writes it.
     */
    protected Transaction transaction;
    protected LayoutSuccessTransferToProviderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
