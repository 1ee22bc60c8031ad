/*
 * Declares what the binding of fragment_saving_account_confirmation exposes: the included OTP
 * header binding, the fragment and saving-account variables, and factory methods. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * ends in ViewDataBinding.bind. Either way, the concrete binding chosen for the layout is returned
 * through this type. The getters read the protected fields that the subclass's setters write.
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
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountConfirmation;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.confirmation.SavingAccountConfirmationFragment;

/**
 * Base of the binding for layout fragment_saving_account_confirmation: the views it maps and its variables. SavingAccountConfirmationFragmentBindingImpl builds it.
 */
public abstract class SavingAccountConfirmationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final OtpInputBinding headerBinding;

  /**
   * Written by the subclass's setFragment; getFragment returns it and is null until it is set.
   */
  @Bindable
  protected SavingAccountConfirmationFragment mFragment;

  /**
   * Written by the subclass's setSavingAccount; getSavingAccount returns it and is null until it
   * is set.
   */
  @Bindable
  protected SavingAccountConfirmation mSavingAccount;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected SavingAccountConfirmationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, OtpInputBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a pass.
   */
  public abstract void setFragment(@Nullable SavingAccountConfirmationFragment fragment);

  @Nullable
  public SavingAccountConfirmationFragment getFragment() {
    return mFragment;
  }

  public abstract void setSavingAccount(@Nullable SavingAccountConfirmation savingAccount);

  @Nullable
  public SavingAccountConfirmation getSavingAccount() {
    return mSavingAccount;
  }

  @NonNull
  public static SavingAccountConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavingAccountConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavingAccountConfirmationFragmentBinding>inflateInternal(inflater, R.layout.fragment_saving_account_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static SavingAccountConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavingAccountConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view is inflated unattached.
    return ViewDataBinding.<SavingAccountConfirmationFragmentBinding>inflateInternal(inflater, R.layout.fragment_saving_account_confirmation, null, false, component);
  }

  public static SavingAccountConfirmationFragmentBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SavingAccountConfirmationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding.bind with this layout id and casts the result to this type.
    return (SavingAccountConfirmationFragmentBinding) bind(component, view, R.layout.fragment_saving_account_confirmation);
  }
}
