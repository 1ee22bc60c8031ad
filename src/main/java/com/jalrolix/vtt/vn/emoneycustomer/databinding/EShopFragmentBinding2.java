/*
 * Gives the e-shop fragment access to its swipe-refresh layout, empty-state container and two
 * RecyclerViews, and holds the fragment for layout expressions. Two setters touch the fragment.
 * setFragment stores it in the protected field defined here. The abstract setEShopFragment is left
 * to the concrete subclass, so getFragment reflects only what setFragment, or that subclass,
 * wrote.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.EShopFragment;

public abstract class EShopFragmentBinding2 extends ViewDataBinding {
	protected EShopFragment fragment;

	public final SwipeRefreshLayout swipeRefresh;
	public final FrameLayout emptyContainer;
	/**
	 * productList and shopList are both RecyclerViews, so adapters must be set on the intended
	 * field; the types alone do not tell them apart.
	 */
	public final RecyclerView productList;
	public final RecyclerView shopList;

	protected EShopFragmentBinding2(
			Object object,
			View view,
			int i,
			LinearLayout contentContainer,
			SwipeRefreshLayout swipeRefresh,
			FrameLayout emptyContainer,
			RecyclerView productList,
			RecyclerView shopList,
			NestedScrollView nestedScrollView
	) {
		super(object, view, i);
		this.swipeRefresh = swipeRefresh;
		this.emptyContainer = emptyContainer;
		this.productList = productList;
		this.shopList = shopList;
	}

	/**
	 * Unlike setFragment, this does not write the fragment field in this class, so the two setters
	 * are independent.
	 */
	public abstract void setEShopFragment(final EShopFragment fragment);

  @Nullable
  public EShopFragment getFragment() {
    return fragment;
  }

  public void setFragment(@Nullable EShopFragment fragment) {
    this.fragment = fragment;
  }
}
