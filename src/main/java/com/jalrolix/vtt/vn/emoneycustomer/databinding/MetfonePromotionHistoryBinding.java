/*
 * Abstract binding with no view fields that holds a single MetfonePromotionAccountHistory record,
 * set and read through concrete accessors.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccountHistory;

public abstract class MetfonePromotionHistoryBinding extends ViewDataBinding {
  protected MetfonePromotionAccountHistory history;
  protected MetfonePromotionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MetfonePromotionAccountHistory getHistory() {
    return history;
  }

  /**
   * Replaces the held record; a null argument leaves getHistory returning null.
   */
  public void setHistory(@Nullable MetfonePromotionAccountHistory history) {
    this.history = history;
  }
}
