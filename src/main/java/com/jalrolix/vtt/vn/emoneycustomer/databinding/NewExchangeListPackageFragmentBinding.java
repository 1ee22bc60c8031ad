/*
 * Abstract binding for the exchange-package list fragment that exposes its RecyclerView and holds
 * NewExchangeListPackageFragment as the fragment variable. A subclass supplies setFragment, and
 * getFragment returns what it stored.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.redesignexchage.NewExchangeListPackageFragment;

public abstract class NewExchangeListPackageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected NewExchangeListPackageFragment mFragment;

    protected NewExchangeListPackageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract: how mFragment is written is left to the concrete subclass.
     */
    public abstract void setFragment(@Nullable NewExchangeListPackageFragment Fragment);

  @Nullable
  public NewExchangeListPackageFragment getFragment() {
    return mFragment;
  }
}
