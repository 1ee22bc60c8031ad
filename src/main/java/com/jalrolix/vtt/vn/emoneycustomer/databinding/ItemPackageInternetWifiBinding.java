/*
 * Exposes the views of an internet or wifi package card and inflates
 * R.layout.item_package_internet_wifi. Most views arrive as constructor arguments. llRoot and
 * titleText are instead looked up by id on the root view while the constructor runs, so they exist
 * only if the layout contains those ids.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class ItemPackageInternetWifiBinding extends ViewDataBinding {
  public final CardView card;

  public final ImageView logo;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final TextView nameText;

  public final TextView priceText;

  public final TextView subtitleText;

  public final TextView dataText;

  public final TextView detailText;

  public final TextView priceLabel;

  /**
   * The constructor must assign every final field, including llRoot and titleText, which are
   * declared at the end of the class.
   */
  protected ItemPackageInternetWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ImageView logo, LinearLayout firstRow,
      LinearLayout secondRow, LinearLayout thirdRow, TextView nameText, TextView priceText,
      TextView subtitleText, TextView dataText, TextView detailText, TextView priceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById returns null when the id is missing from the layout, so these two fields can be
    // null despite their @NonNull annotations.
    this.llRoot = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.llRoot);
    this.titleText = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.titleText);
    this.card = card;
    this.logo = logo;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.nameText = nameText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.dataText = dataText;
    this.detailText = detailText;
    this.priceLabel = priceLabel;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  public static ItemPackageInternetWifiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackageInternetWifiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // The result is typed as this class, so it relies on the layout being generated into this
    // binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_package_internet_wifi, root, attachToParent, component);
  }

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.LinearLayout llRoot;
}
