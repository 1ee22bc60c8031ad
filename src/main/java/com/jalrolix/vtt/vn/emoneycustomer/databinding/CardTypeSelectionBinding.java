/*
 * Abstract binding for the card type selection layout, with a bindable fragment that subclasses
 * set. Its static helpers bind an already inflated view to that layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.transaction.LocalBankTransactionFragment;

public abstract class CardTypeSelectionBinding extends ViewDataBinding {
    @Bindable
    protected LocalBankTransactionFragment fragment;

    protected CardTypeSelectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


    public abstract void setFragment(LocalBankTransactionFragment fragment);

    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static CardTypeSelectionBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardTypeSelectionBinding bindWithComponent(@NonNull View view, Object component) {
        // Binds the view as the view_card_type_selection layout and casts the generic result to
        // this type.
        return (CardTypeSelectionBinding) ViewDataBinding.bind(component, view, R.layout.view_card_type_selection);
    }

  @Nullable
  public LocalBankTransactionFragment getFragment() {
    return fragment;
  }
}
