/*
 * Abstract ViewDataBinding base that exposes an included header binding and a RecyclerView and
 * keeps two nullable variables of the same fragment type. The first is written through an abstract
 * setter that a concrete subclass supplies. The second is written through a plain setter defined
 * here. Callers reach child views through the public fields and read either variable back with its
 * getter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.amount.AcledaCashInAmountFragment;

public abstract class AcledaCashInAmountBinding extends ViewDataBinding {
  /**
   * Read by getFragment, which returns null until the subclass's setFragment has stored a value.
   */
  protected AcledaCashInAmountFragment mFragment;

  public final LayoutAmountLinkBankBinding header;

  public final RecyclerView recyclerView;

  protected AcledaCashInAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAmountLinkBankBinding header, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so what happens when the fragment is set lives in the concrete subclass.
   */
  public abstract void setFragment(AcledaCashInAmountFragment fragment);

  @Nullable
  public AcledaCashInAmountFragment getFragment() {
    return mFragment;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.amount.AcledaCashInAmountFragment mHandler;

  /**
   * Concrete here, unlike setFragment, and it accepts null.
   */
  public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.amount.AcledaCashInAmountFragment handler) {
    this.mHandler = handler;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.amount.AcledaCashInAmountFragment getHandler() {
    return mHandler;
  }
}
