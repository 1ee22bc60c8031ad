package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.choosebank.ChooseBankExchangeDataFragment;

/**
 * Holds a LinkBank and its fragment but declares no setters for them. imageView is the
 * constructor's imgBank.
 */
public abstract class ChooseBankExchangeDataBinding extends ViewDataBinding {
  protected LinkBank mLinkBank;

  protected ChooseBankExchangeDataFragment mFragment;

  public final ImageView imageView;

  protected ChooseBankExchangeDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imgBank;
  }
}
