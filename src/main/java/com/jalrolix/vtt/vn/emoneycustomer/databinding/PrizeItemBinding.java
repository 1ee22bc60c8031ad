/*
 * Exposes the two buttons and image of a prize row and holds its PrizeInfo and GiftBoxAdapter.
 * Each setter only stores its reference without requesting a rebind, so the views change only when
 * a binding pass runs for some other reason.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeInfo;
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftBoxAdapter;

public abstract class PrizeItemBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final ImageView prizeImage;

  protected PrizeInfo prizeInfo;

  /**
   * Kept next to prizeInfo so the row's bound expressions can reach the adapter that owns it.
   */
  protected GiftBoxAdapter adapter;

  protected PrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, ImageView prizeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.prizeImage = prizeImage;
  }

  @Nullable
  public PrizeInfo getPrizeInfo() {
    return prizeInfo;
  }

  public void setPrizeInfo(@Nullable PrizeInfo prizeInfo) {
    this.prizeInfo = prizeInfo;
  }

  @Nullable
  public GiftBoxAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(@Nullable GiftBoxAdapter adapter) {
    this.adapter = adapter;
  }
}
