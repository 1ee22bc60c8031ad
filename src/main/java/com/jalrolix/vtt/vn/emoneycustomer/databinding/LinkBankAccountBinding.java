/*
 * Abstract binding base for a bank-account card that exposes the card, a bank image and three text
 * views, and carries an AccountCard and a LinkBankAccountActivity as nullable variables with plain
 * accessors.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity;

public abstract class LinkBankAccountBinding extends ViewDataBinding {
  protected AccountCard mAccountCard;

  protected LinkBankAccountActivity mActivity;

  public final CardView cardView;

  public final ImageView imageView;

  /**
   * Constructor arguments are renamed: tvBankName becomes textTitle, tvBankAccount textSubtitle
   * and tvLinked textValue; imgBank becomes imageView.
   */
  public final TextView textTitle;

  public final TextView textSubtitle;

  public final TextView textValue;

  protected LinkBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgBank, TextView tvBankName, TextView tvBankAccount,
      TextView tvLinked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imgBank;
    this.textTitle = tvBankName;
    this.textSubtitle = tvBankAccount;
    this.textValue = tvLinked;
  }

  @Nullable
  public AccountCard getAccountCard() {
    return mAccountCard;
  }

  /**
   * Only assigns the field, and null is allowed.
   */
  public void setAccountCard(@Nullable AccountCard AccountCard) {
    this.mAccountCard = AccountCard;
  }

  @Nullable
  public LinkBankAccountActivity getActivity() {
    return mActivity;
  }

  /**
   * Same pattern: the activity is stored as given, and getActivity returns it unchanged, null
   * until set.
   */
  public void setActivity(@Nullable LinkBankAccountActivity Activity) {
    this.mActivity = Activity;
  }
}
