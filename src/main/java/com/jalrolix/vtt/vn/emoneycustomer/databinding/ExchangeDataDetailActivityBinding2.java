/*
 * Holds the icon and text views of an exchange-data detail screen plus three variables: the
 * activity, the GroupVoucher shown and a View reference. Each variable has a getter and a setter
 * that only read or write its protected field. The three are independent, each starts null, and
 * none of the setters notifies observers.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity;

public abstract class ExchangeDataDetailActivityBinding2 extends ViewDataBinding {
	protected ExchangeDataDetailActivity activity;
	protected GroupVoucher groupVoucher;
	/**
	 * Typed as a plain View, so any view can be stored here; it is separate from the final view
	 * fields assigned in the constructor.
	 */
	protected View groupVoucherView;

	public final ImageView iconView;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView priceText;
	public final TextView expiryText;
	public final TextView detailText;
	public final TextView actionText;

	/**
	 * The six TextView parameters share one type, so the caller must pass them in this exact
	 * order; a swap would compile and put text in the wrong view.
	 */
	protected ExchangeDataDetailActivityBinding2(
			Object object,
			View view,
			int i,
			ImageView iconView,
			Guideline guideline,
			TextView titleText,
			TextView subtitleText,
			TextView priceText,
			TextView expiryText,
			TextView detailText,
			TextView actionText
	) {
		super(object, view, i);
		this.iconView = iconView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.priceText = priceText;
		this.expiryText = expiryText;
		this.detailText = detailText;
		this.actionText = actionText;
	}

  @Nullable
  public ExchangeDataDetailActivity getActivity() {
    return activity;
  }

  public void setActivity(@Nullable ExchangeDataDetailActivity activity) {
    this.activity = activity;
  }

  @Nullable
  public GroupVoucher getGroupVoucher() {
    return groupVoucher;
  }

  /**
   * Stores the voucher without notifying observers; bound views update only when bindings execute
   * again.
   */
  public void setGroupVoucher(@Nullable GroupVoucher groupVoucher) {
    this.groupVoucher = groupVoucher;
  }

  @Nullable
  public View getGroupVoucherView() {
    return groupVoucherView;
  }

  public void setGroupVoucherView(@Nullable View groupVoucherView) {
    // Accepts null, which clears the stored view reference.
    this.groupVoucherView = groupVoucherView;
  }
}
