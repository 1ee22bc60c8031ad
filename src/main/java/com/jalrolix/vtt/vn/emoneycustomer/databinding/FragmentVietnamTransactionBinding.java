/*
 * Declares the typed base for the fragment_vietnam_transaction binding: one RecyclerView passed to
 * the constructor and one bindable VietnamTransactionFragment, which the concrete binding sets
 * through setFragment. The static inflate overloads create the tree from
 * fragment_vietnam_transaction, while bind wraps a tree that is already inflated. Both routes fall
 * back to DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.transaction.VietnamTransactionFragment;

/**
 * Base of the binding for layout fragment_vietnam_transaction: the views it maps and its variables. VietnamTransactionBinding builds it.
 */
public abstract class FragmentVietnamTransactionBinding extends ViewDataBinding {
  /**
   * The list view; the code using this binding sets its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setFragment runs; getFragment returns it unchanged.
   */
  @Bindable
  protected VietnamTransactionFragment mFragment;

  /**
   * The RecyclerView comes from the concrete binding's mapping and stays fixed for the binding's
   * life.
   */
  protected FragmentVietnamTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setFragment(@Nullable VietnamTransactionFragment fragment);

  @Nullable
  public VietnamTransactionFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentVietnamTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVietnamTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentVietnamTransactionBinding>inflateInternal(inflater, R.layout.fragment_vietnam_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVietnamTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVietnamTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters until it is attached.
    return ViewDataBinding.<FragmentVietnamTransactionBinding>inflateInternal(inflater, R.layout.fragment_vietnam_transaction, null, false, component);
  }

  public static FragmentVietnamTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVietnamTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_vietnam_transaction.
    return (FragmentVietnamTransactionBinding) bind(component, view, R.layout.fragment_vietnam_transaction);
  }
}
