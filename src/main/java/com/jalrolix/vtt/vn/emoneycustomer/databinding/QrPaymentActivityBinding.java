/*
 * Abstract binding for the QR payment screen. It exposes a frame layout, the LinearLayout
 * container and the included toolbar binding, and holds QrPaymentActivity as the activity
 * variable. A subclass implements setActivity, and getActivity reads it back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.QrPaymentActivity;

public abstract class QrPaymentActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout container;
    /**
     * The toolbar is a nested binding for an included layout.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @Bindable
    protected QrPaymentActivity mActivity;

    protected QrPaymentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, LinearLayout container, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.container = container;
        this.toolbar = toolbar;
    }

    /**
     * Abstract: the concrete subclass decides how mActivity is written.
     */
    public abstract void setActivity(@Nullable QrPaymentActivity Activity);

  @Nullable
  public QrPaymentActivity getActivity() {
    return mActivity;
  }
}
