/*
 * Binding base for a promotion-account history row with no kept views and two plain variables, the
 * history entry and the owning activity. Each setter only writes its field, so nothing in this
 * class refreshes views when a value changes.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccountHistory;
import com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.history.PromotionAccountHistoryActivity;

public abstract class PromotionAccountHistoryBinding2 extends ViewDataBinding {
  protected MetfonePromotionAccountHistory historyItem;

  protected PromotionAccountHistoryActivity activity;

  protected PromotionAccountHistoryBinding2(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MetfonePromotionAccountHistory getHistoryItem() {
    return historyItem;
  }

  /**
   * Accepts null, which clears the stored entry.
   */
  public void setHistoryItem(@Nullable MetfonePromotionAccountHistory historyItem) {
    this.historyItem = historyItem;
  }

  @Nullable
  public PromotionAccountHistoryActivity getActivity() {
    return activity;
  }

  public void setActivity(@Nullable PromotionAccountHistoryActivity activity) {
    this.activity = activity;
  }
}
