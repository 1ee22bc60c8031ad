/*
 * Pairs one card-number text view with the card and fragment it is bound to. Both setters in this
 * class only store the reference and neither raises a change notification nor schedules a rebind,
 * so changing card here does not by itself refresh cardNumber. Each getter returns null until its
 * setter has been called.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard;
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.choosecard.ChooseCardFragment;

public abstract class ChooseCardBinding extends ViewDataBinding {
    public final TextView cardNumber;

    protected AccountCard card;

    protected ChooseCardFragment fragment;

    protected ChooseCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cardNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumber = cardNumber;
    }

  @Nullable
  public AccountCard getCard() {
    return card;
  }

  public void setCard(@Nullable AccountCard card) {
    this.card = card;
  }

  @Nullable
  public ChooseCardFragment getFragment() {
    return fragment;
  }

  public void setFragment(@Nullable ChooseCardFragment fragment) {
    this.fragment = fragment;
  }
}
