/*
 * Abstract binding for an extra item in the Metfone bill payment flow. It has no view fields and
 * holds the Extra data and the handler that the layout binds to. Both setters only assign their
 * field; neither notifies property observers nor requests a rebind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemExtraMetfoneBillPaymentHandler;

public abstract class ExtraMetfoneBillPaymentBinding extends ViewDataBinding {
    @Bindable
    protected Extra extra;
    @Bindable
    protected ItemExtraMetfoneBillPaymentHandler handler;

    protected ExtraMetfoneBillPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @Nullable
  public Extra getExtra() {
    return extra;
  }

  /**
   * Null is accepted and stored as is.
   */
  public void setExtra(@Nullable Extra extra) {
    this.extra = extra;
  }

  @Nullable
  public ItemExtraMetfoneBillPaymentHandler getHandler() {
    return handler;
  }

  /**
   * Replaces the handler reference only; the views pick it up on the next binding pass.
   */
  public void setHandler(@Nullable ItemExtraMetfoneBillPaymentHandler handler) {
    this.handler = handler;
  }
}
