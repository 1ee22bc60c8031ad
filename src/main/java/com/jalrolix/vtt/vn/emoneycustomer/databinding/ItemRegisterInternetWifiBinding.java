/*
 * Builds the item_register_internet_wifi binding. The constructor receives a logo, a content
 * layout, name, price and description texts and a divider, and it also finds llRoot in the root by
 * id. The inflate overloads create it from the layout resource, and the shorter one fills in the
 * default binding component.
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

public abstract class ItemRegisterInternetWifiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final View divider;

  protected ItemRegisterInternetWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImg, ImageView imageLogo, LinearLayout contentLl,
      LinearLayout layoutContent, TextView textName, TextView textPrice, TextView textDescription,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    // llRoot has no constructor parameter, so it is located by searching the root view for
    // R.id.llRoot before the passed views are stored.
    this.llRoot = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.llRoot);
    this.imageLogo = imageLogo;
    this.layoutContent = layoutContent;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textDescription = textDescription;
    this.divider = divider;
  }

  @NonNull
  public static ItemRegisterInternetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegisterInternetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_register_internet_wifi and returns it as this binding type, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_register_internet_wifi, root, attachToRoot, component);
  }

  /**
   * Final yet declared at the end; Java still requires the constructor to assign it, which the id
   * lookup does.
   */
  @NonNull
  public final android.widget.LinearLayout llRoot;
}
