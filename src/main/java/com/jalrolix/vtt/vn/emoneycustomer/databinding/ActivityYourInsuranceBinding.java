/*
 * Abstract data-binding holder for an insurance list layout. It stores the content and root
 * layouts, an icon, a list layout, an add button and an empty-state layout as public fields, and
 * keeps a YourInsuranceActivity that the abstract setActivity fills and getActivity returns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list.YourInsuranceActivity;

public abstract class ActivityYourInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final Button addButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Null until setActivity has stored a value.
   */
  @Bindable
  protected YourInsuranceActivity mActivity;

  /**
   * Three LinearLayout and two RelativeLayout arguments are told apart only by position, so the
   * subclass must pass them in exactly this order; addWalletButton and liquidityLayout are taken
   * but no field holds them.
   */
  protected ActivityYourInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addWalletButton, FrameLayout contentLayout, ImageView iconImage,
      LinearLayout listLayout, Button addButton, LinearLayout emptyLayout,
      RelativeLayout rootLayout, RelativeLayout liquidityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.listLayout = listLayout;
    this.addButton = addButton;
    this.emptyLayout = emptyLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setActivity(@Nullable YourInsuranceActivity activity);

  @Nullable
  public YourInsuranceActivity getActivity() {
    return mActivity;
  }
}
