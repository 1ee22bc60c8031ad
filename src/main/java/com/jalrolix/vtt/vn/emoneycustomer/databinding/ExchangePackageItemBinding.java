/*
 * Item binding for one exchange package row. It keeps the row's icon view, the
 * MetfoneExchangeService.Package shown and the NewExchangeListPackageFragment that owns the list.
 * The setters only store references and the getters return them, so a caller sets both for each
 * row; nothing here triggers a rebind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.redesignexchage.NewExchangeListPackageFragment;

public abstract class ExchangePackageItemBinding extends ViewDataBinding {
    public final ImageView iconImage;

    protected MetfoneExchangeService.Package packageItem;

    protected NewExchangeListPackageFragment fragment;

    protected ExchangePackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout horizontalLine, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
    }

  @Nullable
  public MetfoneExchangeService.Package getPackageItem() {
    return packageItem;
  }

  /**
   * On a recycled row this only replaces the field; no view update starts from this call.
   */
  public void setPackageItem(@Nullable MetfoneExchangeService.Package packageItem) {
    this.packageItem = packageItem;
  }

  @Nullable
  public NewExchangeListPackageFragment getFragment() {
    return fragment;
  }

  public void setFragment(@Nullable NewExchangeListPackageFragment fragment) {
    this.fragment = fragment;
  }
}
