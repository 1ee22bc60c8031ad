/*
 * Builds the item_payment_list binding, which carries two bindable values: the adapter's
 * ViewHolder and an AutoPayment. Their setters are abstract and their getters return plain fields.
 * It keeps no view fields of its own. The inflate overloads build it from the layout resource, and
 * the short form uses the default binding component.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoPayment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter.AutoPaymentAdapter;

public abstract class ItemPaymentListBinding extends ViewDataBinding {
  /**
   * Null until an implementation of setViewHolder assigns it.
   */
  @Bindable
  protected AutoPaymentAdapter.ViewHolder viewHolder;

  @Bindable
  protected AutoPayment autoPayment;

  protected ItemPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvService, ImageView imageAmount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract like setAutoPayment; the getters below return the protected fields, so they reflect
   * whatever the implementation assigns.
   */
  public abstract void setViewHolder(@Nullable AutoPaymentAdapter.ViewHolder viewHolder);

  public abstract void setAutoPayment(@Nullable AutoPayment autoPayment);

  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_payment_list and returns it as this type, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_list, root, attachToRoot, component);
  }

  @Nullable
  public AutoPaymentAdapter.ViewHolder getViewHolder() {
    return viewHolder;
  }

  @Nullable
  public AutoPayment getAutoPayment() {
    return autoPayment;
  }
}
