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

/**
 * Base of the binding for layout activity_transaction_gami: the views it maps and its variables. TransactionGamiActivityBinding builds it.
 */
public abstract class BaseTransactionGamiActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding toolbarBinding;

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.TransactionGamiActivity activity;

  protected BaseTransactionGamiActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.TransactionGamiActivity activity);

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.TransactionGamiActivity getActivity() {
    return activity;
  }

  @NonNull
  public static BaseTransactionGamiActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseTransactionGamiActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseTransactionGamiActivityBinding>inflateInternal(inflater, R.layout.activity_transaction_gami, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTransactionGamiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseTransactionGamiActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseTransactionGamiActivityBinding>inflateInternal(inflater, R.layout.activity_transaction_gami, null, false, component);
  }

  public static BaseTransactionGamiActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseTransactionGamiActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseTransactionGamiActivityBinding) bind(component, view, R.layout.activity_transaction_gami);
  }
}
