/*
 * Binding base for a provider transaction fragment that keeps one included
 * TargetInformationBinding and a bindable fragment reference.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.transaction.ProviderTransactionFragment;

public abstract class ProviderTransactionBinding2 extends ViewDataBinding {

  @NonNull
  public final TargetInformationBinding contentLayout;

  @Bindable
  protected ProviderTransactionFragment fragment;

  protected ProviderTransactionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TargetInformationBinding contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  @Nullable
  public ProviderTransactionFragment getFragment() {
    return fragment;
  }

  /**
   * Implemented here rather than left abstract. It only assigns the field, with no property
   * notification or rebind request in this method.
   */
  public void setFragment(@Nullable ProviderTransactionFragment fragment) {
    this.fragment = fragment;
  }
}
