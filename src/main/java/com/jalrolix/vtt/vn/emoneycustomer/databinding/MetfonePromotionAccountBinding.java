/*
 * Binding that holds a MetfonePromotionAccount; setAccount assigns the field and getAccount
 * returns it, null until set. The constructor receives a RecyclerView but keeps no view field, so
 * callers reach that view only through the root.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccount;

public abstract class MetfonePromotionAccountBinding extends ViewDataBinding  {
    protected MetfonePromotionAccount account;


    protected MetfonePromotionAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RecyclerView rcServiceExchange) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @Nullable
  public MetfonePromotionAccount getAccount() {
    return account;
  }

  public void setAccount(@Nullable MetfonePromotionAccount account) {
    this.account = account;
  }
}
