/*
 * Carries three bindable values for the redeem sort promotion screen: the fragment, a
 * PromotionCategoryList and a header View. Each is a plain field with a getter and a setter, and
 * the binding holds no views of its own.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortPromotionFragment;

public abstract class RedeemSortPromotionBinding extends ViewDataBinding {
  @Bindable
  protected RedeemSortPromotionFragment fragment;

  @Bindable
  protected PromotionCategoryList categoryList;

  /**
   * A View passed in as data, so the binding keeps a reference to it for as long as the field is
   * set.
   */
  @Bindable
  protected View header;

  protected RedeemSortPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public RedeemSortPromotionFragment getFragment() {
    return fragment;
  }

  public void setFragment(@Nullable RedeemSortPromotionFragment fragment) {
    // Assignment only, with no observer notification or rebind, matching setCategoryList and
    // setHeader.
    this.fragment = fragment;
  }

  @Nullable
  public PromotionCategoryList getCategoryList() {
    return categoryList;
  }

  public void setCategoryList(@Nullable PromotionCategoryList categoryList) {
    this.categoryList = categoryList;
  }

  @Nullable
  public View getHeader() {
    return header;
  }

  public void setHeader(@Nullable View header) {
    this.header = header;
  }
}
