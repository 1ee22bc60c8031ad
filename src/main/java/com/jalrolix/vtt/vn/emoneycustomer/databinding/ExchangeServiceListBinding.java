/*
 * Carries an exchange-service value for a layout that contains a list. setExchangeService just
 * stores the value without notifying observers, and getExchangeService returns it, or null before
 * the first set; the RecyclerView argument is not kept, so the list is found through getRoot().
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService;

public abstract class ExchangeServiceListBinding extends ViewDataBinding {
    protected MetfoneExchangeService exchangeService;

    protected ExchangeServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @Nullable
  public MetfoneExchangeService getExchangeService() {
    return exchangeService;
  }

  public void setExchangeService(@Nullable MetfoneExchangeService exchangeService) {
    this.exchangeService = exchangeService;
  }
}
