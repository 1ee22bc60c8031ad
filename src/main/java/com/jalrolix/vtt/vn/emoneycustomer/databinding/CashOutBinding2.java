/*
 * Data-binding base for a cash-out layout with an image view and a title view, both passed in at
 * construction and exposed as public fields. It also carries two nullable references, the owning
 * CashOutActivity and a LocalBank. Each reference has a plain getter and setter, so callers fill
 * them in after the binding exists.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashOutActivity;

public abstract class CashOutBinding2 extends ViewDataBinding {
  protected CashOutActivity activity;

  protected LocalBank localBank;

  public final ImageView imageView;

  public final TextView titleView;

  protected CashOutBinding2(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Nullable
  public CashOutActivity getActivity() {
    return activity;
  }

  /**
   * This setter only assigns the field, and this class sends no change notification.
   */
  public void setActivity(@Nullable CashOutActivity activity) {
    this.activity = activity;
  }

  @Nullable
  public LocalBank getLocalBank() {
    return localBank;
  }

  public void setLocalBank(@Nullable LocalBank localBank) {
    this.localBank = localBank;
  }
}
