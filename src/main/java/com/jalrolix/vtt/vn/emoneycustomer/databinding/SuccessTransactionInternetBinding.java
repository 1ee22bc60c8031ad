/*
 * Declares the abstract binding for layout_success_auto_payment. The static inflate and bind
 * methods create or attach an instance for that layout, and a concrete subclass supplies the
 * setters that store the fragment and transaction and schedule a rebind. Callers inflate or bind
 * first, then call setTransaction and setFragment, and can read the stored transaction back with
 * getTransaction.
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
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

/**
 * Base of the binding for layout layout_success_auto_payment: the views it maps and its variables. SuccessTransactionBinding7 builds it.
 */
public abstract class SuccessTransactionInternetBinding extends ViewDataBinding {
  /**
   * Holds the transaction last given to a subclass's setTransaction; getTransaction returns it as
   * is, and it is null until one is set.
   */
  @Bindable
  protected Transaction transaction;

  protected SuccessTransactionInternetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable SuccessTransactionFragment fragment);

  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }

  @NonNull
  public static SuccessTransactionInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component from DataBindingUtil, so this overload behaves like the
    // four-argument one given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuccessTransactionInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuccessTransactionInternetBinding>inflateInternal(inflater, R.layout.layout_success_auto_payment, root, attachToRoot, component);
  }

  @NonNull
  public static SuccessTransactionInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuccessTransactionInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SuccessTransactionInternetBinding>inflateInternal(inflater, R.layout.layout_success_auto_payment, null, false, component);
  }

  public static SuccessTransactionInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SuccessTransactionInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this base type.
    return (SuccessTransactionInternetBinding) bind(component, view, R.layout.layout_success_auto_payment);
  }
}
