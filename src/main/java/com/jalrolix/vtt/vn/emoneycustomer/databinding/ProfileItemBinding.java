/*
 * Binding for a profile list row with a toggle switch and a label. It carries three bindable
 * values: the profile item, its checked state and a listener typed to ProfileItem. Each setter
 * here only assigns its field, and each getter reads the field back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.ProfileItem;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener;

public abstract class ProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final AppCompatTextView labelText;

  @Bindable
  protected ProfileItem mItem;

  /**
   * A boxed Boolean, so it can be null; unboxing it without a null check throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mChecked;

  /**
   * Generic over ProfileItem, the same type as mItem.
   */
  @Bindable
  protected BaseListener<ProfileItem> mListener;

  protected ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat toggleSwitch, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleSwitch = toggleSwitch;
    this.labelText = labelText;
  }

  @Nullable
  public ProfileItem getItem() {
    return mItem;
  }

  public void setItem(@Nullable ProfileItem Item) {
    this.mItem = Item;
  }

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public void setChecked(@Nullable Boolean Checked) {
    this.mChecked = Checked;
  }

  @Nullable
  public BaseListener<ProfileItem> getListener() {
    return mListener;
  }

  public void setListener(@Nullable BaseListener<ProfileItem> Listener) {
    this.mListener = Listener;
  }
}
