/*
 * Binding for a cross-border transaction list screen that exposes its RecyclerView and holds the
 * owning CrossborderTransactionFragment. setFragment is abstract, so a subclass sets the protected
 * field that getFragment returns, null until then.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder.CrossborderTransactionFragment;

public abstract class CrossborderTransactionBinding2 extends ViewDataBinding {
    /**
     * Written only through a subclass, since this class gives setFragment no body.
     */
    protected CrossborderTransactionFragment fragment;
    public final RecyclerView transactionList;

    protected CrossborderTransactionBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView transactionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transactionList = transactionList;
    }


    public abstract void setFragment(@Nullable CrossborderTransactionFragment fragment);

  @Nullable
  public CrossborderTransactionFragment getFragment() {
    return fragment;
  }
}
