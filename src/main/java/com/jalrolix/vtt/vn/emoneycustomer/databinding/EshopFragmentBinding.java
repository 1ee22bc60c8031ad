/*
 * Abstract data-binding base for an e-shop screen: it keeps two nullable bindable variables, each
 * with a plain getter and setter, and hands its construction arguments unchanged to
 * ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.EShopFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.Eshop;

/**
 * Carries the Eshop item and its hosting EShopFragment as bindable variables. It declares no view
 * fields of its own.
 */
public abstract class EshopFragmentBinding extends ViewDataBinding {
  @Bindable
  protected Eshop mEshop;

  @Bindable
  protected EShopFragment mFragment;

  /**
   * All three arguments go straight to ViewDataBinding; nothing here checks or keeps them.
   */
  protected EshopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Eshop getEshop() {
    return mEshop;
  }

  public void setEshop(@Nullable Eshop Eshop) {
    // Null is accepted and clears the stored item.
    this.mEshop = Eshop;
  }

  @Nullable
  public EShopFragment getFragment() {
    return mFragment;
  }

  public void setFragment(@Nullable EShopFragment Fragment) {
    // Null is accepted and clears the stored fragment reference.
    this.mFragment = Fragment;
  }
}
