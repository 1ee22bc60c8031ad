/*
 * Abstract binding for a service payment activity that stores every view its constructor receives:
 * two frame layouts, a logo image and two linear panels, each under a new field name. It also
 * holds a bindable activity reference that a subclass sets.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity;

public abstract class ServicesPaymentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @Bindable
  protected ServicesPaymentActivity activity;

  protected ServicesPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, FrameLayout frameLayout1, ImageView imageView,
      LinearLayout neutralLayout, LinearLayout neutralLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields follow argument order: frameLayout to bannerFrame, frameLayout1 to contentFrame,
    // neutralLayout to leftPanel and neutralLayout1 to rightPanel. Swapping same-typed arguments
    // would compile but swap the fields.
    this.bannerFrame = frameLayout;
    this.contentFrame = frameLayout1;
    this.logoImage = imageView;
    this.leftPanel = neutralLayout;
    this.rightPanel = neutralLayout1;
  }

  public abstract void setActivity(@Nullable ServicesPaymentActivity activity);

  @Nullable
  public ServicesPaymentActivity getActivity() {
    return activity;
  }
}
