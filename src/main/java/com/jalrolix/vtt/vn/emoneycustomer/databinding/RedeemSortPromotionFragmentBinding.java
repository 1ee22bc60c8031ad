package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortPromotionFragment;

/**
 * fragment, container and promotionCategories start null. This class declares no setters for them.
 */
public abstract class RedeemSortPromotionFragmentBinding extends ViewDataBinding {

	protected RedeemSortPromotionFragment fragment;
	protected View container;
	protected PromotionCategoryList promotionCategories;

	protected RedeemSortPromotionFragmentBinding(
			Object object, View view, int i
                                                ) {
		super(object, view, i);
	}
}
