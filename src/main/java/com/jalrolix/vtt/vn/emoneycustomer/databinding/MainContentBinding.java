/*
 * Groups three included child bindings, a box-shop item, an exchange item and a your-box item,
 * under one root. Callers reach the views of each one through includeFirst, includeSecond and
 * includeThird.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainContentBinding extends ViewDataBinding {
  @NonNull
  public final ItemGamiBoxShopBinding includeFirst;

  @NonNull
  public final ItemGamiExchangeBinding includeSecond;

  @NonNull
  public final GamiYourBoxItemBinding includeThird;

  protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemGamiBoxShopBinding includeFirst, ItemGamiExchangeBinding includeSecond,
      GamiYourBoxItemBinding includeThird, RecyclerView rvBoxing, RecyclerView rvGift,
      RecyclerView rvStraw) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each included binding is stored as given; its own views are reached through it rather than
    // through fields of this class.
    this.includeFirst = includeFirst;
    this.includeSecond = includeSecond;
    this.includeThird = includeThird;
  }
}
