/*
 * Lets callers inflate or bind layout_lucky_amount_confirmation with the library's default
 * component, and holds the Transaction the layout shows, whose abstract setter a subclass
 * implements.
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
 * Base of the binding for the included layout layout_lucky_amount_confirmation: what the layouts that include it set on it.
 */
public abstract class LayoutLuckyAmountConfirmationBinding extends ViewDataBinding {
  @Bindable
  protected Transaction mTransaction;

  /**
   * Maps no views of its own; only the local field count is handed to the base class.
   */
  protected LayoutLuckyAmountConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransaction(@Nullable Transaction transaction);

  /**
   * Returns the stored transaction, which is null until a subclass sets one.
   */
  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  /**
   * This is the only inflate form: the default component is always used, and root and attachToRoot
   * are passed through.
   */
  @NonNull
  public static LayoutLuckyAmountConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutLuckyAmountConfirmationBinding>inflateInternal(inflater, R.layout.layout_lucky_amount_confirmation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Also uses the default component, and casts the result to this type.
   */
  public static LayoutLuckyAmountConfirmationBinding bind(@NonNull View view) {
    return (LayoutLuckyAmountConfirmationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_lucky_amount_confirmation);
  }
}
