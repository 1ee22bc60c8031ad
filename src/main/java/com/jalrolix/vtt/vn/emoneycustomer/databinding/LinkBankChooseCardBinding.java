/*
 * Abstract binding for a card row in the link-bank choose-card flow that exposes an image view and
 * two text views. It holds the Card being shown and the LinkBankChooseCardFragment, both through
 * concrete accessors.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Card;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.choosecard.LinkBankChooseCardFragment;

public abstract class LinkBankChooseCardBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final TextView textView;
  public final TextView textView1;
  protected Card card;
  protected LinkBankChooseCardFragment fragment;
  protected LinkBankChooseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageView,
      ImageView imageView1, TextView textView, TextView textView3, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    // The textView1 field is bound to the constructor's last argument, which follows textView3 in
    // the parameter list.
    this.imageView = imageView;
    this.textView = textView;
    this.textView1 = textView1;
  }

  @Nullable
  public Card getCard() {
    return card;
  }

  /**
   * Replaces the stored card; null clears it.
   */
  public void setCard(@Nullable Card card) {
    this.card = card;
  }

  @Nullable
  public LinkBankChooseCardFragment getFragment() {
    return fragment;
  }

  public void setFragment(@Nullable LinkBankChooseCardFragment fragment) {
    this.fragment = fragment;
  }
}
