/*
 * Holds the views of the history detail screen: the content layout, the included toolbar, the
 * amount, fee, total, date and reference texts, and a divider. It also holds the
 * HistoryDetailActivity, which getActivity returns and the abstract setActivity receives.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.HistoryDetailActivity;

public abstract class HistoryDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView referenceText;
    /**
     * Typed as a plain View, so only generic View calls, such as visibility changes, apply to it.
     */
    @NonNull
    public final View divider;

    protected HistoryDetailActivity activity;

    /**
     * cardView and rv are received but not stored, and the remaining views are copied into fields
     * in argument order.
     */
    protected HistoryDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                       CardView cardView, LinearLayout contentLayout, RecyclerView rv,
                                       ToolbarBinding toolbarBinding, TextView amountText, TextView feeText,
                                       TextView totalText, TextView dateText, TextView referenceText,
                                       View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.toolbarBinding = toolbarBinding;
        this.amountText = amountText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.dateText = dateText;
        this.referenceText = referenceText;
        this.divider = divider;
    }

    public abstract void setActivity(@Nullable HistoryDetailActivity activity);

  @Nullable
  public HistoryDetailActivity getActivity() {
    return activity;
  }
}
