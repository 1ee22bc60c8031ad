/*
 * Data-binding base for an e-shop detail layout. It holds the EShopDetailActivity, the Eshop being
 * shown and one TextView from the layout. The activity and the item are plain nullable fields,
 * each read and written through an accessor pair.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.Eshop;
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.detail.EShopDetailActivity;

public abstract class EshopDetailBinding extends ViewDataBinding {
  protected EShopDetailActivity activity;

  protected Eshop eshop;

  public final TextView textView;

  protected EshopDetailBinding(Object bindingComponent, View root, int localFieldCount,
      TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
  }

  @Nullable
  public EShopDetailActivity getActivity() {
    return activity;
  }

  public void setActivity(@Nullable EShopDetailActivity activity) {
    this.activity = activity;
  }

  @Nullable
  public Eshop getEshop() {
    return eshop;
  }

  /**
   * This only assigns the field, so any refresh of the views after a change must be triggered from
   * outside this class.
   */
  public void setEshop(@Nullable Eshop eshop) {
    this.eshop = eshop;
  }
}
