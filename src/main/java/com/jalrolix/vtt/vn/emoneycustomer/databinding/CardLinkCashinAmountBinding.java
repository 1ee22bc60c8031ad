/*
 * Exposes the single CardView of item_condition_rank_account_profile and declares three bindable
 * inputs: an UpgradeAccountDialog, a LinkCashinAmout amount and an Integer count. Only the amount
 * has a field and a getter here. The dialog and the count exist solely as abstract setters that
 * the concrete subclass implements. Instances come from the inflate or bind overloads, which tie
 * the class to that layout id.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import androidx.cardview.widget.CardView;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LinkCashinAmout;
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.dialogupgrade.UpgradeAccountDialog;

/**
 * Base of the binding for layout item_condition_rank_account_profile: the views it maps and its variables. LinkCashinBinding2 builds it.
 */
public abstract class CardLinkCashinAmountBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  /**
   * Null by default; getAmount returns whatever was last stored here.
   */
  @Bindable
  protected LinkCashinAmout mAmount;

  protected CardLinkCashinAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  /**
   * This class keeps no field or getter for the dialog, so callers cannot read it back through
   * this type.
   */
  public abstract void setDialog(@Nullable UpgradeAccountDialog dialog);

  public abstract void setAmount(@Nullable LinkCashinAmout amount);

  @Nullable
  public LinkCashinAmout getAmount() {
    return mAmount;
  }

  /**
   * Takes a boxed Integer, so null is accepted and is a different value from zero.
   */
  public abstract void setCount(@Nullable Integer count);

  @NonNull
  public static CardLinkCashinAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardLinkCashinAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_condition_rank_account_profile into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<CardLinkCashinAmountBinding>inflateInternal(inflater, R.layout.item_condition_rank_account_profile, root, attachToRoot, component);
  }

  @NonNull
  public static CardLinkCashinAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardLinkCashinAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate: the caller attaches the returned root view.
    return ViewDataBinding.<CardLinkCashinAmountBinding>inflateInternal(inflater, R.layout.item_condition_rank_account_profile, null, false, component);
  }

  public static CardLinkCashinAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CardLinkCashinAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_condition_rank_account_profile.
    return (CardLinkCashinAmountBinding) bind(component, view, R.layout.item_condition_rank_account_profile);
  }
}
