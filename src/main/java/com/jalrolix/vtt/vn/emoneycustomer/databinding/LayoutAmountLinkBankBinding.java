/*
 * Exposes the amount input, error text and hint text of an amount entry layout and holds a
 * LayoutAmountLinkBankHandler. The subclass implements setHandler, and getHandler returns the
 * stored handler or null until it is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAmountLinkBankHandler;

public abstract class LayoutAmountLinkBankBinding extends ViewDataBinding {
  public final MaterialEditText amountInput;

  public final TextView errorText;

  public final TextView hintText;

  protected LayoutAmountLinkBankHandler handler;

  /**
   * amountErrorLayout is accepted but not kept, so the error area can be reached only through
   * errorText.
   */
  protected LayoutAmountLinkBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText amountInput, LinearLayout amountErrorLayout, TextView errorText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.errorText = errorText;
    this.hintText = hintText;
  }

  /**
   * The subclass decides how the handler is stored and bound, and it should fill the handler field
   * that getHandler reads.
   */
  public abstract void setHandler(LayoutAmountLinkBankHandler layoutAmountLinkBankHandler);

  @Nullable
  public LayoutAmountLinkBankHandler getHandler() {
    return handler;
  }
}
