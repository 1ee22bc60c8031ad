/*
 * Holds the views of the exchange-data detail layout and the two variables that layout binds, a
 * layout handler and the owning activity, as an abstract base that a concrete subclass completes.
 * The constructor receives the layout's views but keeps references to ten of them in final fields.
 * setHandler is abstract, so the subclass decides how the handler is stored and when views rebind.
 * setActivity, by contrast, stores its argument directly.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.ExchangeDataDetailLayoutHandler;

public abstract class ExchangeDataDetailActivityBinding extends ViewDataBinding {
  public final Button additionalServiceButton;

  public final ConstraintLayout contentLayout;

  public final LinearLayout footerLayout;

  public final RecyclerView itemList;

  public final FrameLayout loadingLayout;

  public final LinearLayout scrollViewLayout;

  public final TextView stepTextView;

  public final ToolbarBinding toolbar;

  public final TextView titleTextView;

  public final TextView toolbarTextView;

  protected ExchangeDataDetailLayoutHandler mHandler;

  protected ExchangeDataDetailActivity mActivity;

  /**
   * The superclass call must come first. The constructor then copies the passed views into final
   * fields, which stay fixed for the binding's lifetime. Arguments such as bottomLayout,
   * insuranceCheckBox and the v-prefixed texts are accepted but not kept in any field.
   */
  protected ExchangeDataDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button additionalServiceButton, RelativeLayout bottomLayout,
      ConstraintLayout contentLayout, LinearLayout footerLayout, CheckBox insuranceCheckBox,
      ImageView insuranceHintView, ImageView insuranceImage, FrameLayout loadingLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout scrollViewLayout,
      RecyclerView itemList, ToolbarBinding toolbar, TextView stepTextView, TextView titleTextView,
      TextView toolbarTextView, TextView vAmountTextView, TextView v_amountTextView,
      LinearLayout vTotalLayout, TextView v_totalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalServiceButton = additionalServiceButton;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.loadingLayout = loadingLayout;
    this.scrollViewLayout = scrollViewLayout;
    this.itemList = itemList;
    this.toolbar = toolbar;
    this.stepTextView = stepTextView;
    this.titleTextView = titleTextView;
    this.toolbarTextView = toolbarTextView;
  }

  /**
   * Returns mHandler, which this class never writes itself, so the result is null until a
   * subclass's setHandler assigns it.
   */
  public ExchangeDataDetailLayoutHandler getHandler() {
    return mHandler;
  }

  public abstract void setHandler(ExchangeDataDetailLayoutHandler handler);

  @Nullable
  public ExchangeDataDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * Writes mActivity directly and marks nothing dirty here, so calling it does not by itself
   * schedule a rebind; getActivity returns this same reference, possibly null.
   */
  public void setActivity(@Nullable ExchangeDataDetailActivity Activity) {
    this.mActivity = Activity;
  }
}
