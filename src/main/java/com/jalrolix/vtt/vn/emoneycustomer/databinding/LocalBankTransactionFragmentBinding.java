/*
 * Abstract binding for the local-bank transaction fragment that exposes its RecyclerView and holds
 * LocalBankTransactionFragment as the fragment variable. A subclass implements setFragment, and
 * getFragment reads the stored value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.transaction.LocalBankTransactionFragment;

public abstract class LocalBankTransactionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected LocalBankTransactionFragment mFragment;

    protected LocalBankTransactionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract: the concrete subclass decides how mFragment is written.
     */
    public abstract void setFragment(@Nullable LocalBankTransactionFragment Fragment);

  @Nullable
  public LocalBankTransactionFragment getFragment() {
    return mFragment;
  }
}
