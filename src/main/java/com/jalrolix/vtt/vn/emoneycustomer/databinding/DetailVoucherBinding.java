/*
 * Abstract binding for a voucher detail screen. It exposes the main constraint layout, a recycler
 * view and the included toolbar binding, plus a bindable activity that subclasses set through
 * setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailvoucher.DetailVoucherActivity;

public abstract class DetailVoucherBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;

    /**
     * Null until it is assigned; getActivity returns it as last stored.
     */
    @Bindable
    protected DetailVoucherActivity activity;

    protected DetailVoucherBinding(Object bindingComponent, View root, int localFieldCount, TextView daysText, LinearLayout daysWrapper, ImageView detailHeaderImage, ConstraintLayout digitsLayout, ConstraintLayout fragmentMain, RecyclerView recyclerView, ToolbarBinding toolbar, TextView tvDateExpiry, TextView tvDescription, TextView tvPromotionCode, TextView tvPromotionCodeHint, TextView tvTerm, TextView tvTitle, TextView tvTotal, ImageView cancelBtn) {
        super(bindingComponent, root, localFieldCount);
        // The fragmentMain argument is exposed under the name constraintLayout.
        this.constraintLayout = fragmentMain;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(@Nullable DetailVoucherActivity activity);

  @Nullable
  public DetailVoucherActivity getActivity() {
    return activity;
  }
}
