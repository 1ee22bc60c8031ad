/*
 * Abstract binding base that exposes an included TextWithIconBinding menu and declares an abstract
 * setter for a VietnamTransferMenuFragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.VietnamTransferMenuFragment;

public abstract class VietnamTransferMenuBinding extends ViewDataBinding {
  /**
   * Holds the included binding passed as layoutMenu, so the menu's views are reached through it.
   */
  public final TextWithIconBinding menuBinding;

  protected VietnamTransferMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextWithIconBinding layoutMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuBinding = layoutMenu;
  }

  public abstract void setFragment(VietnamTransferMenuFragment fragment);
}
