/*
 * Declares one bindable variable, a SavingAccountSuccess, and no view fields for a saving-account
 * success layout. The static inflate and bind overloads resolve
 * R.layout.layout_success_saving_account_finalize through ViewDataBinding, using DataBindingUtil's
 * default component unless one is passed. The setter is abstract, so a subclass decides how the
 * value is stored and rebound, while getSavingAccount only returns the protected field.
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
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountSuccess;

/**
 * Base of the binding for layout layout_success_saving_account_finalize: the views it maps and its variables. SavingAccountSuccessBinding4 builds it.
 */
public abstract class ItemSavingAccountSuccessBinding extends ViewDataBinding {
  /**
   * Named without the m prefix; getSavingAccount returns whatever is left here, which is null
   * until something assigns it.
   */
  @Bindable
  protected SavingAccountSuccess savingAccount;

  /**
   * No views are passed because this base keeps no view references, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ItemSavingAccountSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSavingAccount(@Nullable SavingAccountSuccess savingAccount);

  @Nullable
  public SavingAccountSuccess getSavingAccount() {
    return savingAccount;
  }

  @NonNull
  public static ItemSavingAccountSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSavingAccountSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavingAccountSuccessBinding>inflateInternal(inflater, R.layout.layout_success_saving_account_finalize, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavingAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, so no parent layout params are applied to the root view.
   */
  @NonNull
  public static ItemSavingAccountSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSavingAccountSuccessBinding>inflateInternal(inflater, R.layout.layout_success_saving_account_finalize, null, false, component);
  }

  public static ItemSavingAccountSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the library for a binding of the given view under this layout id and casts the result to
   * this base type.
   */
  public static ItemSavingAccountSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSavingAccountSuccessBinding) bind(component, view, R.layout.layout_success_saving_account_finalize);
  }
}
