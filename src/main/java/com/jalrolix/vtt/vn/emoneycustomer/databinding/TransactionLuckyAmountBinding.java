/*
 * Holds a FrameLayout container and an included toolbar binding, plus an activity variable
 * supplied through the abstract setActivity and returned by getActivity. The constructor forwards
 * the component, root and field count to ViewDataBinding, then stores the two views.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity.TransactionLuckyAmountActivity;

public abstract class TransactionLuckyAmountBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ToolbarBinding toolbar;
    /**
     * Null until a subclass assigns it; getActivity returns it as stored.
     */
    protected TransactionLuckyAmountActivity activity;

    protected TransactionLuckyAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(@Nullable TransactionLuckyAmountActivity activity);

  @Nullable
  public TransactionLuckyAmountActivity getActivity() {
    return activity;
  }
}
