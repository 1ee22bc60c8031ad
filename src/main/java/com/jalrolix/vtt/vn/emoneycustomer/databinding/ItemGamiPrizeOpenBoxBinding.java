/*
 * Binding base for one prize entry in the gami open-box layout. It holds the prize image, a shadow
 * view and a view looked up by id, plus the GamiBoxPrize variable whose setter a concrete subclass
 * provides. Static inflate factories build it from item_gami_prize_open_box inside a caller-given
 * parent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiBoxPrize;

public abstract class ItemGamiPrizeOpenBoxBinding extends ViewDataBinding {
  public final ImageView prizeImage;

  public final View shadowView;

  protected GamiBoxPrize prize;

  protected ItemGamiPrizeOpenBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView prizeImage, LinearLayout linearLayout, View shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    // ivPrize is taken from the root by id lookup rather than from an argument; being final, it
    // must be assigned in this constructor.
    this.ivPrize = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.ivPrize);
    this.prizeImage = prizeImage;
    this.shadowView = shadowView;

  }

  public static ItemGamiPrizeOpenBoxBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamiPrizeOpenBoxBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passes the caller's parent and attach flag straight through, so a list adapter can inflate
    // with its parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gami_prize_open_box, root,
        attachToRoot, component);
  }

  public abstract void setPrize(GamiBoxPrize prize);

  @Nullable
  public GamiBoxPrize getPrize() {
    return prize;
  }

  @NonNull
  public final android.widget.ImageView ivPrize;
}
