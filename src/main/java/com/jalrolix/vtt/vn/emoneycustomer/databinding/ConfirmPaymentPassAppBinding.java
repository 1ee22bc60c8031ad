/*
 * Holds an ImageView and a FrameLayout container from its layout, plus an activity variable. A
 * subclass supplies the variable through the abstract setActivity, and getActivity returns it. The
 * constructor forwards the component, root and field count to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.ConfirmPaymentPassAppActivity;

public abstract class ConfirmPaymentPassAppBinding extends ViewDataBinding {
    /**
     * Null until a subclass assigns it; getActivity returns it unchanged.
     */
    protected ConfirmPaymentPassAppActivity activity;
    public final ImageView imageView;
    public final FrameLayout container;

    protected ConfirmPaymentPassAppBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, FrameLayout container, RelativeLayout txtAccountName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
    }

    public abstract void setActivity(ConfirmPaymentPassAppActivity activity);

  @Nullable
  public ConfirmPaymentPassAppActivity getActivity() {
    return activity;
  }
}
