/*
 * Keeps references to the auto-payment screen's container views and its included toolbar binding,
 * and holds the hosting activity for layout expressions. The activity field is protected so the
 * concrete subclass's setActivity can store it, and getActivity only reads it back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.activity.AutoPaymentActivity;

public abstract class AutoPaymentActivityBinding extends ViewDataBinding {
	protected AutoPaymentActivity activity;

	public final FrameLayout frameContainer;
	public final LinearLayout linearContainer;
	/**
	 * A nested binding for an included toolbar layout, so the toolbar's own views are reached
	 * through this object rather than through fields here.
	 */
	public final ToolbarBinding contentSection;

	protected AutoPaymentActivityBinding(
			Object object, View view, int i, FrameLayout frameContainer,
			LinearLayout linearContainer, RecyclerView recyclerViewBillItem, ToolbarBinding contentSection
	) {
		super(object, view, i);
		this.frameContainer = frameContainer;
		this.linearContainer = linearContainer;
		this.contentSection = contentSection;
	}

	/**
	 * Implemented by the concrete subclass; nothing in this class writes the activity field, so
	 * getActivity returns null unless that implementation stores the value.
	 */
	public abstract void setActivity(final AutoPaymentActivity activity);

  @Nullable
  public AutoPaymentActivity getActivity() {
    return activity;
  }
}
