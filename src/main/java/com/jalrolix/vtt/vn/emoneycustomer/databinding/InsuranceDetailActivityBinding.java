/*
 * Abstract binding for the insurance detail screen. The constructor receives every view in the
 * layout but keeps six as public fields: the title text, the frame layout, one image view, the
 * root RelativeLayout container, the action button and the content layout. InsuranceDetailActivity
 * is held as the activity variable, and a subclass supplies its setter.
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

import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.detailinsurance.InsuranceDetailActivity;

public abstract class InsuranceDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Filled from the imageView argument, not from the logo or status images that are also passed
     * in.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    @Bindable
    protected InsuranceDetailActivity mActivity;

    protected InsuranceDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView categoryText, LinearLayout categoryLayout, Button cancelButton, FrameLayout frameLayout, TextView priceTitleText, TextView priceText, TextView priceFooterText, TextView insuranceFeeText, ImageView logoImage, ImageView statusImage, ImageView imageView, TextView statusText, TextView dateText, TextView timeText, RelativeLayout logoLayout, Button actionButton, LinearLayout feeLayout, TextView insuranceLabelText, TextView codeLabelText, LinearLayout containerLayout, LinearLayout statusLayout, TextView dayInsuranceText, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        // The public container field is assigned from the container parameter.
        this.container = container;
        this.actionButton = actionButton;
        // contentLayout takes the containerLayout argument, not container. The two differ in type
        // (LinearLayout vs RelativeLayout), so swapping these assignments would not compile.
        this.contentLayout = containerLayout;
    }

    /**
     * Abstract: getActivity returns whatever the subclass implementation writes to mActivity.
     */
    public abstract void setActivity(@Nullable InsuranceDetailActivity Activity);

  @Nullable
  public InsuranceDetailActivity getActivity() {
    return mActivity;
  }
}
