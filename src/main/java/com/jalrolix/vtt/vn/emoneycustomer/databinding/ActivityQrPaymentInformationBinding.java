/*
 * Abstract data-binding holder for a QR payment information layout. Beside plain layouts and the
 * toolbar include it holds headerInclude, a QrPaymentInformationBinding3 instance passed in by the
 * subclass. A QrPaymentInformationActivity is bound through the abstract setActivity and read by
 * getActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information.QrPaymentInformationActivity;

public abstract class ActivityQrPaymentInformationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final QrPaymentInformationBinding3 headerInclude;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final RelativeLayout summaryLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected QrPaymentInformationActivity mActivity;

  /**
   * materialEditText and billingAddressText are accepted but no field keeps them; detailLayout and
   * summaryLayout share the RelativeLayout type, so only their position tells them apart and a
   * swapped call would still compile.
   */
  protected ActivityQrPaymentInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentLayout, MaterialEditText materialEditText,
      QrPaymentInformationBinding3 headerInclude,
      LinearLayout formLayout, RelativeLayout detailLayout, RelativeLayout summaryLayout,
      ToolbarBinding toolbar, TextView billingAddressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerInclude = headerInclude;
    this.formLayout = formLayout;
    this.detailLayout = detailLayout;
    this.summaryLayout = summaryLayout;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable QrPaymentInformationActivity activity);

  @Nullable
  public QrPaymentInformationActivity getActivity() {
    return mActivity;
  }
}
