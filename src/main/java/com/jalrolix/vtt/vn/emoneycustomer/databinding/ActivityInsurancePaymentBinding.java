/*
 * Abstract data-binding holder for an insurance payment layout. Its constructor receives every
 * view of the layout, including a MaterialEditText and a RecyclerView, and stores the submit
 * button, the content, form and footer layouts, the toolbar include and the divider as public
 * final fields. An InsurancePaymentActivity is bound through the abstract setActivity and read by
 * getActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsurancePaymentActivity;

public abstract class ActivityInsurancePaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View divider;

  /**
   * Stays null until a subclass's setActivity stores a value, so callers of getActivity must
   * handle null.
   */
  @Bindable
  protected InsurancePaymentActivity mActivity;

  /**
   * Parameters must arrive in this exact order; several share the type LinearLayout or TextView,
   * so a misordered call compiles yet stores the wrong view, for example infoLayout in place of
   * formLayout.
   */
  protected ActivityInsurancePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountText, Button submitButton,
      FrameLayout contentLayout, RelativeLayout countryLayout, MaterialEditText materialEditText,
      ImageView feeIcon, LinearLayout formLayout, LinearLayout infoLayout,
      LinearLayout footerLayout, RecyclerView recyclerView,
      ToolbarBinding toolbar, TextView detailText, TextView feeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.formLayout = formLayout;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  public abstract void setActivity(@Nullable InsurancePaymentActivity activity);

  @Nullable
  public InsurancePaymentActivity getActivity() {
    return mActivity;
  }
}
