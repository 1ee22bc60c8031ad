/*
 * Holds the confirmation screen's two variables, a ConfirmationFragment and a Transaction, along
 * with the static entry points that create or attach the binding for the crossborder QR payment
 * confirmation layout. The four inflate overloads end in inflateInternal with that layout id, and
 * those without a component pass DataBindingUtil's default one. The bind overloads wrap a view
 * already inflated from the same layout. Setting a variable is abstract, so storing it and
 * scheduling a rebind are up to the subclass; the getters return the fields as they stand, null
 * until set.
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
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

/**
 * Base of the binding for layout layout_confirmation_transaction_detail_qr_crossborder_payment: the views it maps and its variables. TransactionConfirmationBinding builds it.
 */
public abstract class FragmentConfirmationBinding extends ViewDataBinding {
  /**
   * The getters read these two fields, so a subclass setter has to assign them for getFragment and
   * getTransaction to return the new value.
   */
  @Bindable
  protected ConfirmationFragment fragment;

  @Bindable
  protected Transaction transaction;

  protected FragmentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable ConfirmationFragment fragment);

  @Nullable
  public ConfirmationFragment getFragment() {
    return fragment;
  }

  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmationBinding>inflateInternal(inflater, R.layout.layout_confirmation_transaction_detail_qr_crossborder_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<FragmentConfirmationBinding>inflateInternal(inflater, R.layout.layout_confirmation_transaction_detail_qr_crossborder_payment, null, false, component);
  }

  public static FragmentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfirmationBinding) bind(component, view, R.layout.layout_confirmation_transaction_detail_qr_crossborder_payment);
  }
}
