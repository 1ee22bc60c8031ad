/*
 * Abstract binding for a screen with a single RecyclerView and a bindable fragment reference,
 * which a subclass sets through setFragment and getFragment returns unchanged.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.choosebank.ChooseBankExchangeDataFragment;

public abstract class ChooseBankExchangeDataBinding2 extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ChooseBankExchangeDataFragment fragment;

  protected ChooseBankExchangeDataBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The fragment field starts null, so getFragment returns null until a subclass implementation of
   * this method has stored a value.
   */
  public abstract void setFragment(@Nullable ChooseBankExchangeDataFragment fragment);

  @Nullable
  public ChooseBankExchangeDataFragment getFragment() {
    return fragment;
  }
}
