/*
 * Declares a single bindable Transaction, with no view fields, for a bill-payment confirmation
 * layout. Callers get an instance through the static inflate or bind overloads, which pass
 * R.layout.layout_metfone_bill_payment_confirmation to ViewDataBinding. These overloads use
 * DataBindingUtil's default component when none is given. Writing the transaction is left to the
 * abstract setTransaction, while getTransaction reads mTransaction directly.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

/**
 * Base of the binding for layout layout_metfone_bill_payment_confirmation: the views it maps and its variables. TransactionInfoBinding4 builds it.
 */
public abstract class ItemTransactionBinding extends ViewDataBinding {
  @Bindable
  protected Transaction mTransaction;

  protected ItemTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so whether mTransaction is written and a rebind requested depends on the subclass.
   */
  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  /**
   * Delegates with the default component, and attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.layout_metfone_bill_payment_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.layout_metfone_bill_payment_confirmation, null, false, component);
  }

  public static ItemTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses DataBindingUtil's default component and casts the library's binding for this layout id to
   * this base type.
   */
  public static ItemTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransactionBinding) bind(component, view, R.layout.layout_metfone_bill_payment_confirmation);
  }
}
