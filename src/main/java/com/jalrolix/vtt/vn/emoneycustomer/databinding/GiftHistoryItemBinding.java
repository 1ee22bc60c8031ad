/*
 * Item binding for a gift history row, holding the PrizeInfo shown and the GiftHistoryAdapter that
 * owns the list. Both setters only assign their field and both getters return it, null until set;
 * the constructor keeps no views.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeInfo;
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftHistoryAdapter;

public abstract class GiftHistoryItemBinding extends ViewDataBinding {
    protected PrizeInfo prize;

    protected GiftHistoryAdapter adapter;

    protected GiftHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAvatar) {
        super(_bindingComponent, _root, _localFieldCount);

    }

  @Nullable
  public PrizeInfo getPrize() {
    return prize;
  }

  /**
   * Stores only; no rebind follows from this call.
   */
  public void setPrize(@Nullable PrizeInfo prize) {
    this.prize = prize;
  }

  @Nullable
  public GiftHistoryAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(@Nullable GiftHistoryAdapter adapter) {
    this.adapter = adapter;
  }
}
