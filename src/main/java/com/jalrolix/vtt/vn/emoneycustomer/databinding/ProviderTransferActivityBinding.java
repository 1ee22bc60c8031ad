/*
 * Abstract ViewDataBinding base for the provider-transfer screen. It keeps two FrameLayouts, an
 * ImageView and a RelativeLayout in public final fields, and carries a nullable
 * ProviderTransferActivity variable with an abstract setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.ProviderTransferActivity;

public abstract class ProviderTransferActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout
      ;    @NonNull
    public final FrameLayout frameLayout2
      ;    @NonNull
    public final ImageView imageView
    ;    @NonNull
    public final RelativeLayout relativeLayout
    ;    @Nullable
    protected ProviderTransferActivity activity;


    protected ProviderTransferActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout searchMeaningBarLayout, FrameLayout transferPhoneBarLayout, ImageView cancelButton,
        LinearLayout bottomLayout, RelativeLayout headerLayout, RelativeLayout contentLayout
        ) {super(_bindingComponent, _root, _localFieldCount);

                // frameLayout holds searchMeaningBarLayout and frameLayout2 holds
                // transferPhoneBarLayout.
                this.frameLayout = searchMeaningBarLayout;
                this.frameLayout2 = transferPhoneBarLayout;
                // imageView holds the cancelButton argument, and relativeLayout holds headerLayout
                // rather than contentLayout.
                this.imageView = cancelButton;
                this.relativeLayout = headerLayout;
            }


    public abstract void setActivity(@Nullable ProviderTransferActivity activity);

  @Nullable
  public ProviderTransferActivity getActivity() {
    return activity;
  }
}
