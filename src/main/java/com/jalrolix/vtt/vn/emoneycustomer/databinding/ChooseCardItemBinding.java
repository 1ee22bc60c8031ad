/*
 * Abstract binding for one card row in the choose-card list. It exposes the row's name, number and
 * balance text views and its icon, and it holds the card and the fragment that the layout binds
 * to. Subclasses pass the views in through the constructor. The setters here only store values and
 * neither notify observers nor request a rebind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard;
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.choosecard.ChooseCardFragment;

public abstract class ChooseCardItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView cardIcon;
    @NonNull
    public final TextView numberText;
    @Bindable
    protected AccountCard accountCard;
    @NonNull
    public final TextView balanceText;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding as the number of observable fields
     * the subclass tracks.
     */
    protected ChooseCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText,
                                    ImageView cardIcon, TextView numberText, TextView balanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.cardIcon = cardIcon;
        this.numberText = numberText;
        this.balanceText = balanceText;
    }
    @Bindable
    protected ChooseCardFragment fragment;

  @Nullable
  public AccountCard getAccountCard() {
    return accountCard;
  }

  /**
   * A null card is accepted and simply stored.
   */
  public void setAccountCard(@Nullable AccountCard accountCard) {
    this.accountCard = accountCard;
  }

  @Nullable
  public ChooseCardFragment getFragment() {
    return fragment;
  }

  public void setFragment(@Nullable ChooseCardFragment fragment) {
    this.fragment = fragment;
  }
}
