/*
 * Holds three variables for the promotion sort layout: the fragment, a container View and the
 * PromotionCategoryList shown. Each has a getter and a setter that only read or write its
 * protected field. The three are independent, start null and do not notify observers when changed.
 * The constructor keeps no views.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortPromotionFragment;

public abstract class RedeemSortPromotionFragmentBinding extends ViewDataBinding {

	protected RedeemSortPromotionFragment fragment;
	/**
	 * A plain View reference supplied by the caller, separate from the binding's own root returned
	 * by getRoot.
	 */
	protected View container;
	protected PromotionCategoryList promotionCategories;

	protected RedeemSortPromotionFragmentBinding(
			Object object, View view, int i
                                                ) {
		super(object, view, i);
	}

  @Nullable
  public RedeemSortPromotionFragment getFragment() {
    return fragment;
  }

  public void setFragment(@Nullable RedeemSortPromotionFragment fragment) {
    this.fragment = fragment;
  }

  @Nullable
  public View getContainer() {
    return container;
  }

  public void setContainer(@Nullable View container) {
    this.container = container;
  }

  @Nullable
  public PromotionCategoryList getPromotionCategories() {
    return promotionCategories;
  }

  public void setPromotionCategories(@Nullable PromotionCategoryList promotionCategories) {
    // Stores the list object as given, so later changes to it are visible through
    // getPromotionCategories.
    this.promotionCategories = promotionCategories;
  }
}
