/*
 * Declares one bindable TransactionHistory and no view fields for a transaction-history layout.
 * All inflate and bind overloads end in ViewDataBinding with
 * R.layout.layout_pass_app_transaction_history, and those without a component first fetch
 * DataBindingUtil's default one. The setter is abstract and implemented by a subclass.
 * getTransactionHistory reads mTransactionHistory directly and returns null until a value is
 * stored.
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
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

/**
 * Base of the binding for layout layout_pass_app_transaction_history: the views it maps and its variables. TransactionHistoryBinding15 builds it.
 */
public abstract class ItemTransactionHistoryBinding extends ViewDataBinding {
  @Bindable
  protected TransactionHistory mTransactionHistory;

  /**
   * Only forwards to ViewDataBinding, because this base maps no views.
   */
  protected ItemTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; a subclass decides how the value is stored and when the layout is rebound.
   */
  public abstract void setTransactionHistory(@Nullable TransactionHistory transactionHistory);

  @Nullable
  public TransactionHistory getTransactionHistory() {
    return mTransactionHistory;
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root supplies layout params but the view is not
   * added to it.
   */
  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionHistoryBinding>inflateInternal(inflater, R.layout.layout_pass_app_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to passing a null root and attachToRoot false to the four-argument form.
   */
  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionHistoryBinding>inflateInternal(inflater, R.layout.layout_pass_app_transaction_history, null, false, component);
  }

  public static ItemTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransactionHistoryBinding) bind(component, view, R.layout.layout_pass_app_transaction_history);
  }
}
