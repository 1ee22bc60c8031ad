/*
 * Declares the typed base for the item_voucher_in_payment binding. It keeps eight views passed by
 * the mapping and three bindable variables: a ServicePaymentFragment, a GroupVoucher and a View.
 * The concrete binding implements setFragment, setVoucher and setRootView. The voucher field has
 * two getters, getVoucher and getGroupVoucher, and a direct setter, setGroupVoucher. Static
 * inflate overloads build the item from its layout, and bind wraps an existing one, with
 * DataBindingUtil's default component unless one is given.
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
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher;
import androidx.constraintlayout.widget.Guideline;
import android.widget.ImageView;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction.ServicePaymentFragment;
import android.widget.TextView;

/**
 * Base of the binding for layout item_voucher_in_payment: the views it maps and its variables. VoucherItemBinding2 builds it.
 */
public abstract class FragmentServicePaymentBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView amount;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Null until setFragment runs; getFragment returns it as it is.
   */
  @Bindable
  protected ServicePaymentFragment fragment;

  /**
   * Read by both getVoucher and getGroupVoucher, and written by setGroupVoucher and by the
   * concrete setVoucher.
   */
  @Bindable
  protected GroupVoucher groupVoucher;

  /**
   * A bound variable, separate from the binding's own root view returned by getRoot().
   */
  @Bindable
  protected View rootView;

  /**
   * The views arrive in this order from the concrete binding; the fields are final and set only
   * here.
   */
  protected FragmentServicePaymentBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView amount, Guideline start, TextView date, TextView fee, TextView icon, TextView status, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.start = start;
    this.date = date;
    this.fee = fee;
    this.icon = icon;
    this.status = status;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setFragment(@Nullable ServicePaymentFragment fragment);

  @Nullable
  public ServicePaymentFragment getFragment() {
    return fragment;
  }

  /**
   * Implemented by the concrete binding; the getters read groupVoucher, so the implementation is
   * expected to store it there.
   */
  public abstract void setVoucher(@Nullable GroupVoucher voucher);

  @Nullable
  public GroupVoucher getVoucher() {
    return groupVoucher;
  }

  public abstract void setRootView(@Nullable View rootView);

  /**
   * Returns the bound rootView variable, not the layout root; for the inflated item, call
   * getRoot().
   */
  @Nullable
  public View getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentServicePaymentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServicePaymentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, such as a list's parent, only lends layout parameters.
    return ViewDataBinding.<FragmentServicePaymentBinding2>inflateInternal(inflater, R.layout.item_voucher_in_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicePaymentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServicePaymentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the item's root has no layout parameters until it is attached.
    return ViewDataBinding.<FragmentServicePaymentBinding2>inflateInternal(inflater, R.layout.item_voucher_in_payment, null, false, component);
  }

  public static FragmentServicePaymentBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentServicePaymentBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_voucher_in_payment.
    return (FragmentServicePaymentBinding2) bind(component, view, R.layout.item_voucher_in_payment);
  }

  @Nullable
  public GroupVoucher getGroupVoucher() {
    return groupVoucher;
  }

  public void setGroupVoucher(@Nullable GroupVoucher groupVoucher) {
    // Only stores the value; nothing here marks the binding dirty or notifies observers, unlike
    // the abstract setters.
    this.groupVoucher = groupVoucher;
  }
}
