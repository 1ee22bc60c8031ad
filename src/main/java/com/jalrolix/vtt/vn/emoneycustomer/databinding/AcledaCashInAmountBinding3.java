/*
 * Holds the cash-in amount text view plus two layout variables, a NumberAmount and the owning
 * fragment, which the layout's binding expressions can read through the getters.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NumberAmount;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.amount.AcledaCashInAmountFragment;

public abstract class AcledaCashInAmountBinding3 extends ViewDataBinding {
  public final TextView amountText;

  protected NumberAmount amount;

  protected AcledaCashInAmountFragment fragment;

  protected AcledaCashInAmountBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;

  }

  @Nullable
  public NumberAmount getAmount() {
    return amount;
  }

  /**
   * Only stores the value; nothing in this method notifies the binding or schedules a rebind.
   */
  public void setAmount(@Nullable NumberAmount amount) {
    this.amount = amount;
  }

  @Nullable
  public AcledaCashInAmountFragment getFragment() {
    return fragment;
  }

  /**
   * Same as setAmount: a plain field write with no rebind.
   */
  public void setFragment(@Nullable AcledaCashInAmountFragment fragment) {
    this.fragment = fragment;
  }
}
