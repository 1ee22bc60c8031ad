/*
 * Abstract data-binding type for the layout_gami_confirmation layout. It keeps one bindable
 * Transaction and offers static factories that either inflate that layout or attach to a view that
 * is already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component. getTransaction only reads mTransaction, which this class never writes; setTransaction
 * is left to the concrete subclass.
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
 * Base of the binding for layout layout_gami_confirmation: the views it maps and its variables. TransactionAmountBinding builds it.
 */
public abstract class TransferDetailBinding extends ViewDataBinding {
  @Bindable
  protected Transaction mTransaction;

  /**
   * _localFieldCount is how many observable slots the subclass registers; ViewDataBinding sizes
   * its table of field listeners from it.
   */
  protected TransferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static TransferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransferDetailBinding>inflateInternal(inflater, R.layout.layout_gami_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static TransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the view comes back detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<TransferDetailBinding>inflateInternal(inflater, R.layout.layout_gami_confirmation, null, false, component);
  }

  public static TransferDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TransferDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_gami_confirmation, because bind
    // returns the binding class generated for that layout.
    return (TransferDetailBinding) bind(component, view, R.layout.layout_gami_confirmation);
  }
}
