/*
 * Declares the abstract binding for item_gami_contact, holding the views of one contact row and a
 * GamiContact item. A subclass constructor passes in six views, and btnSub is looked up by id on
 * the root in the same constructor. The static inflate and bind overloads without a component
 * supply DataBindingUtil's default one. Every path ends in inflateInternal or in the library bind
 * for this layout.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import android.widget.EditText;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiContact;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Base of the binding for layout item_gami_contact: the views it maps and its variables. GamiContactBinding builds it.
 */
public abstract class ItemGamiContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final View viewDivider;

  /**
   * Read back by getItem; writing it is left to the subclass's setItem.
   */
  @Bindable
  protected GamiContact mItem;

  protected ItemGamiContactBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnAdd, AppCompatCheckBox checkBox, ImageView icon, EditText nameInput, LinearLayout llInfo, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    // btnSub is not among the views passed in, so it is found on the root; being final, it must be
    // assigned here.
    this.btnSub = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.btnSub);
    this.btnAdd = btnAdd;
    this.checkBox = checkBox;
    this.icon = icon;
    this.nameInput = nameInput;
    this.llInfo = llInfo;
    this.viewDivider = viewDivider;
  }

  public abstract void setItem(@Nullable GamiContact item);

  @Nullable
  public GamiContact getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGamiContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGamiContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root as it is inflated; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemGamiContactBinding>inflateInternal(inflater, R.layout.item_gami_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGamiContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGamiContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the row is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemGamiContactBinding>inflateInternal(inflater, R.layout.item_gami_contact, null, false, component);
  }

  public static ItemGamiContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGamiContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGamiContactBinding) bind(component, view, R.layout.item_gami_contact);
  }

  /**
   * Declared after the other members but assigned in the constructor like the rest.
   */
  @NonNull
  public final android.widget.Button btnSub;
}
