/*
 * Declares the binding of item_account_single_text around one string field. getText and getValue
 * both return that field. The subclass implements setText, while setValue writes the field
 * directly without raising a dirty bit or requesting a pass. The inflate and bind overloads go
 * through ViewDataBinding with this layout id and return the concrete binding as this type.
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

/**
 * Base of the binding for layout item_account_single_text: the views it maps and its variables. TextWithDividerBinding builds it.
 */
public abstract class StringHolderBinding extends ViewDataBinding {
  /**
   * Backs both getText and getValue.
   */
  @Bindable
  protected String value;

  protected StringHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return value;
  }

  @NonNull
  public static StringHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StringHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StringHolderBinding>inflateInternal(inflater, R.layout.item_account_single_text, root, attachToRoot, component);
  }

  @NonNull
  public static StringHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StringHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and left unattached.
    return ViewDataBinding.<StringHolderBinding>inflateInternal(inflater, R.layout.item_account_single_text, null, false, component);
  }

  public static StringHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StringHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding.bind for a view of this layout and casts the result.
    return (StringHolderBinding) bind(component, view, R.layout.item_account_single_text);
  }

  @Nullable
  public String getValue() {
    return value;
  }

  public void setValue(@Nullable String value) {
    // Only stores the field. No dirty bit is raised and no rebind is requested here.
    this.value = value;
  }
}
