/*
 * Builds the item_gami_box_shop binding. Five views come in through the constructor, while
 * btnOpen, ivBox and ivGem are looked up in the root by id. The static inflate overloads build it
 * from the layout, and the shorter one fills in the default binding component.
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

public abstract class ItemGamiBoxShopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  protected ItemGamiBoxShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, ImageView imageFirst, ImageView imageSecond, LinearLayout warn,
      LinearLayout warn2, TextView textFirst, TextView textSecond, TextView warn5) {
    super(_bindingComponent, _root, _localFieldCount);
    // These three final fields have no constructor parameters, so each is assigned by an id search
    // in the root; the lookups are independent of one another and of the stored views.
    this.btnOpen = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.btnOpen);
    this.ivBox = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.ivBox);
    this.ivGem = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.ivGem);
    this.layoutRoot = layoutRoot;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @NonNull
  public static ItemGamiBoxShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamiBoxShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the item_gami_box_shop layout id; attachToRoot decides whether the inflated view is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gami_box_shop, root, attachToRoot, component);
  }

  @NonNull
  public final android.widget.ImageView ivGem;

  @NonNull
  public final android.widget.ImageView ivBox;

  @NonNull
  public final android.widget.LinearLayout btnOpen;
}
