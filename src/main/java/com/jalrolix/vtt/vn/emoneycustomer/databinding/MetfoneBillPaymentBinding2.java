/*
 * Abstract binding base for a Metfone bill payment layout: it holds the bindable handler and
 * declares its setter for a concrete binding to implement.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMetfoneBillPaymentHandler;

public abstract class MetfoneBillPaymentBinding2 extends ViewDataBinding {

    @Bindable
    protected LayoutMetfoneBillPaymentHandler handler;

    protected MetfoneBillPaymentBinding2(Object _bindingComponent, View _root, int _localFieldCount


    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    /**
     * The implementing subclass must store the value in handler for getHandler to return it.
     */
    public abstract void setHandler(@Nullable LayoutMetfoneBillPaymentHandler handler);

  @Nullable
  public LayoutMetfoneBillPaymentHandler getHandler() {
    return handler;
  }
}
