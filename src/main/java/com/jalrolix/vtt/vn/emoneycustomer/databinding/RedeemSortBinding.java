/*
 * Abstract binding base for a sort selection screen that exposes a RecyclerView and keeps a
 * RedeemSortFragment variable set by the concrete subclass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortFragment;

public abstract class RedeemSortBinding extends ViewDataBinding {
  protected RedeemSortFragment mFragment;

  /**
   * Holds the recyclerView argument.
   */
  public final RecyclerView recyclerView;

  protected RedeemSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract; getFragment reads mFragment, which is null until the subclass stores a value.
   */
  public abstract void setFragment(RedeemSortFragment fragment);

  @Nullable
  public RedeemSortFragment getFragment() {
    return mFragment;
  }
}
