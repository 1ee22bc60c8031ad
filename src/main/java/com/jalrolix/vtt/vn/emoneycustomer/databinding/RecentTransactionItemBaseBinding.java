/*
 * Declares the views and bindable variables of the cross-border recent transaction row, plus
 * static factories that create a binding for view_crossborder_recent_transaction. handler and
 * transaction are stored here with getters. Every setter is abstract, so a subclass decides how
 * each value reaches the views. viewModel and fragment have setters but no field or getter in this
 * class.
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
import android.widget.ImageView;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder.CrossborderTransactionFragment;

/**
 * Base of the binding for layout view_crossborder_recent_transaction: the views it maps and its variables. RecentTransactionItemBinding9 builds it.
 */
public abstract class RecentTransactionItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View viewDivider;

  /**
   * Protected so the subclass setter can write it; getHandler reads it back.
   */
  @Bindable
  protected ItemRecentTransactionHandler handler;

  @Bindable
  protected Transaction transaction;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass will register.
   */
  protected RecentTransactionItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.viewDivider = viewDivider;
  }

  /**
   * getHandler returns whatever the subclass setter has stored in the handler field.
   */
  public abstract void setHandler(@Nullable ItemRecentTransactionHandler handler);

  @Nullable
  public ItemRecentTransactionHandler getHandler() {
    return handler;
  }

  /**
   * No field backs this setter or setFragment in this class; only the subclass keeps those values.
   */
  public abstract void setViewModel(@Nullable PaymentMarker viewModel);

  public abstract void setFragment(@Nullable CrossborderTransactionFragment fragment);

  /**
   * getTransaction returns whatever the subclass setter has stored in the transaction field.
   */
  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }

  @NonNull
  public static RecentTransactionItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentTransactionItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<RecentTransactionItemBaseBinding>inflateInternal(inflater, R.layout.view_crossborder_recent_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static RecentTransactionItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentTransactionItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached, and the caller must add it to a parent.
    return ViewDataBinding.<RecentTransactionItemBaseBinding>inflateInternal(inflater, R.layout.view_crossborder_recent_transaction, null, false, component);
  }

  public static RecentTransactionItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecentTransactionItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the result is cast to this type.
    return (RecentTransactionItemBaseBinding) bind(component, view, R.layout.view_crossborder_recent_transaction);
  }
}
