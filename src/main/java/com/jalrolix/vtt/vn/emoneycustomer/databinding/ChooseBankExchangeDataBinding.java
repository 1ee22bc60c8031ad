/*
 * Abstract binding base that carries a LinkBank model and a ChooseBankExchangeDataFragment as
 * nullable variables with plain accessors, and exposes one ImageView. Both getters return null
 * until the matching setter has been called.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.choosebank.ChooseBankExchangeDataFragment;

public abstract class ChooseBankExchangeDataBinding extends ViewDataBinding {
  protected LinkBank mLinkBank;

  protected ChooseBankExchangeDataFragment mFragment;

  /**
   * Holds the view that the constructor receives as imgBank.
   */
  public final ImageView imageView;

  protected ChooseBankExchangeDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imgBank;
  }

  @Nullable
  public LinkBank getLinkBank() {
    return mLinkBank;
  }

  /**
   * Only assigns the field, and null is allowed.
   */
  public void setLinkBank(@Nullable LinkBank LinkBank) {
    this.mLinkBank = LinkBank;
  }

  @Nullable
  public ChooseBankExchangeDataFragment getFragment() {
    return mFragment;
  }

  /**
   * Same pattern as setLinkBank: the value is stored as given, and getFragment returns it
   * unchanged.
   */
  public void setFragment(@Nullable ChooseBankExchangeDataFragment Fragment) {
    this.mFragment = Fragment;
  }
}
