/*
 * Abstract binding for a bus ticket payment screen. It exposes a frame layout, a relative layout
 * and the included toolbar binding, and holds a bindable activity that subclasses set through
 * setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.busticket.BusTicketInfoPaymentActivity;

public abstract class BusTicketInfoPaymentBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final RelativeLayout relativeLayout;
    public final ToolbarBinding toolbar;

    /**
     * Null until it is assigned; getActivity returns it as last stored.
     */
    @Bindable
    protected BusTicketInfoPaymentActivity activity;

    protected BusTicketInfoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          FrameLayout frameLayout, RelativeLayout relativeLayout, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
        this.toolbar = toolbar;
    }
    public abstract void setActivity(@Nullable BusTicketInfoPaymentActivity activity);

  @Nullable
  public BusTicketInfoPaymentActivity getActivity() {
    return activity;
  }
}
