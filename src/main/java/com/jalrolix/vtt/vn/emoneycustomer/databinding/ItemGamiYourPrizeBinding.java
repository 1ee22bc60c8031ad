/*
 * Data-binding base for a prize row bound to one GamiPrize. Most views arrive through the
 * constructor, but ivPrize and btnRedeem are looked up by id in the root view during construction.
 * The static inflate methods create the binding from item_gami_your_prize. setPrize is left to the
 * concrete subclass, and getPrize reads the protected field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiPrize;

public abstract class ItemGamiYourPrizeBinding extends ViewDataBinding {
  protected GamiPrize prize;

  public final Button button;

  public final ImageView imageView;

  public final TextView nameView;

  public final TextView valueView;

  public final TextView dateView;

  public final TextView statusView;

  public final View divider;

  protected ItemGamiYourPrizeBinding(Object bindingComponent, View root, int localFieldCount,
      Button button, ImageView imageView, LinearLayout linearLayout, TextView nameView,
      TextView valueView, TextView dateView, TextView statusView, View divider) {
    super(bindingComponent, root, localFieldCount);
    // findViewById returns the first descendant with this id, cast to the field's type. If the
    // view under this id is of a different type, a ClassCastException is thrown here, while the
    // binding is being constructed.
    this.btnRedeem = root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.btnRedeem);
    this.ivPrize = root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.ivPrize);
    this.button = button;
    this.imageView = imageView;
    this.nameView = nameView;
    this.valueView = valueView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.divider = divider;
  }

  public static ItemGamiYourPrizeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // This overload forwards to the inflate below with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamiYourPrizeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.item_gami_your_prize, root, attachToRoot,
        component);
  }

  public abstract void setPrize(GamiPrize prize);

  @Nullable
  public GamiPrize getPrize() {
    return prize;
  }

  /**
   * This final field is declared after the methods but is still assigned in the constructor, as
   * Java requires for a final field.
   */
  @NonNull
  public final android.widget.ImageView ivPrize;

  @NonNull
  public final android.widget.Button btnRedeem;
}
