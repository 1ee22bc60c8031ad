/*
 * Binding for one row of an auto-payment detail list that holds the row's icon, title and amount
 * views. It also carries two bindable values: a payment detail and the adapter view holder for the
 * row. Rows are created through inflate, which loads item_detail_payment. A subclass implements
 * the two setters, and the getters return the stored fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoPaymentDetail;
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter.DetailAutoPaymentAdapter;

public abstract class ItemDetailPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @Bindable
  protected DetailAutoPaymentAdapter.ViewHolder mViewHolder;

  @Bindable
  protected AutoPaymentDetail mPayment;

  /**
   * Stores the icon, title and amount views as final fields after the base constructor runs.
   */
  protected ItemDetailPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, ImageView iconImage, TextView titleText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.amountText = amountText;
  }

  public abstract void setViewHolder(@Nullable DetailAutoPaymentAdapter.ViewHolder viewHolder);

  public abstract void setPayment(@Nullable AutoPaymentDetail payment);

  @NonNull
  public static ItemDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // Callers creating RecyclerView rows must pass false for attachToRoot, because RecyclerView
    // attaches item views itself and throws if a row already has a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_payment, viewGroup, attachToRoot,
        component);
  }

  @Nullable
  public DetailAutoPaymentAdapter.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  @Nullable
  public AutoPaymentDetail getPayment() {
    return mPayment;
  }
}
