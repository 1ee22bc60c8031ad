/*
 * Binding base for the redeem sort-promotion fragment. It keeps its RecyclerView and leaves
 * storing the fragment variable to a concrete subclass through the abstract setFragment, whose
 * stored value getFragment returns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortPromotionFragment;

public abstract class RedeemSortPromotionBinding2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected RedeemSortPromotionFragment fragment;

  protected RedeemSortPromotionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setFragment(RedeemSortPromotionFragment fragment);

  /**
   * Null until the subclass's setFragment has run.
   */
  @Nullable
  public RedeemSortPromotionFragment getFragment() {
    return fragment;
  }
}
