/*
 * Abstract binding base for a recent insurance transaction item that holds an adapter and a
 * transaction, both set by subclasses. Its static inflate methods create the binding from the
 * item_gc_insurance_recent_transaction layout. The three-argument form passes the default
 * component on to the four-argument form.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.adapter.RecentInsuranceTransactionAdapter;

public abstract class InsuranceRecentTransactionBinding extends ViewDataBinding {
  protected RecentInsuranceTransactionAdapter mAdapter;

  protected Transaction mTransaction;

  protected InsuranceRecentTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must assign mAdapter, or getAdapter returns null.
   */
  public abstract void setAdapter(@Nullable RecentInsuranceTransactionAdapter adapter);

  /**
   * Implementations must assign mTransaction, or getTransaction returns null.
   */
  public abstract void setTransaction(@Nullable Transaction transaction);

  @NonNull
  public static InsuranceRecentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_gc_insurance_recent_transaction, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InsuranceRecentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed item layout; with attachToRoot true the new view is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<InsuranceRecentTransactionBinding>inflateInternal(inflater, R.layout.item_gc_insurance_recent_transaction, root, attachToRoot, component);
  }

  @Nullable
  public RecentInsuranceTransactionAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }
}
