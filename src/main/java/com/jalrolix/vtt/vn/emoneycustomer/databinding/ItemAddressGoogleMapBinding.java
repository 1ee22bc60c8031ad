/*
 * Binding for an address list item with an icon, a container and an address text. Its static
 * inflate methods load item_address_google_map through ViewDataBinding.inflateInternal, and the
 * three-argument form supplies the default binding component.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class ItemAddressGoogleMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView addressText;

  protected ItemAddressGoogleMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout container, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    // llRoot and container are both set from the same LinearLayout argument, so the two fields
    // name one view.
    this.llRoot = container;
    this.iconImage = iconImage;
    this.container = container;
    this.addressText = addressText;
  }

  @NonNull
  public static ItemAddressGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to viewGroup at once or only takes
    // its layout params from it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_address_google_map, viewGroup, attachToRoot,
        component);
  }

  /**
   * Declared after the methods yet assigned first in the constructor; as a final field it must be
   * set exactly once there.
   */
  @NonNull
  public final android.widget.LinearLayout llRoot;
}
