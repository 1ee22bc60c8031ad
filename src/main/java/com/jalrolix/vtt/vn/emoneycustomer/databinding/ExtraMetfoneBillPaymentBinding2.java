/*
 * Data-binding base for one extra row of a bill payment layout. It pairs a title TextView and a
 * value TextView with an Extra item and an ItemExtraMetfoneBillPaymentHandler. The static inflate
 * methods build the binding from layout_metfonebillpayment_extra_v2. The concrete subclass
 * supplies both setters, and the getters read the protected fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemExtraMetfoneBillPaymentHandler;

public abstract class ExtraMetfoneBillPaymentBinding2 extends ViewDataBinding {
  protected Extra extra;

  protected ItemExtraMetfoneBillPaymentHandler handler;

  public final TextView titleView;

  public final TextView valueView;

  protected ExtraMetfoneBillPaymentBinding2(Object bindingComponent, View root,
      int localFieldCount, TextView titleView, TextView valueView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
  }

  /**
   * This overload forwards to the one below with DataBindingUtil's default DataBindingComponent.
   * That component is null unless one has been registered.
   */
  public static ExtraMetfoneBillPaymentBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtraMetfoneBillPaymentBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the fixed layout resource against root, attaches it only when
    // attachToRoot is true, and returns the binding created for the inflated view.
    return inflateInternal(inflater, R.layout.layout_metfonebillpayment_extra_v2, root,
        attachToRoot, component);
  }

  public abstract void setHandler(ItemExtraMetfoneBillPaymentHandler handler);

  public abstract void setExtra(Extra extra);

  @Nullable
  public Extra getExtra() {
    return extra;
  }

  @Nullable
  public ItemExtraMetfoneBillPaymentHandler getHandler() {
    return handler;
  }
}
