/*
 * Holds a transaction history screen's container frame and icon together with the activity bound
 * to them. The constructor keeps those two views, while the LinearLayout it receives has no field
 * and is reached through getRoot(). setActivity is left to a subclass, and getActivity returns
 * null until the activity field is assigned.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.TransactionHistoryActivity;

public abstract class TransactionHistoryBinding5 extends ViewDataBinding {
    public final FrameLayout container;

    public final ImageView icon;

    protected TransactionHistoryActivity activity;

    protected TransactionHistoryBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, ImageView icon, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
    }

    public abstract void setActivity(TransactionHistoryActivity activity);

  @Nullable
  public TransactionHistoryActivity getActivity() {
    return activity;
  }
}
