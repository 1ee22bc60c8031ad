/*
 * Abstract binding that keeps four views of its layout, amountText, animaText, a container frame
 * and iconView, along with the bound activity. Other views passed to the constructor, such as the
 * loading and logo images or the process layout, are not stored. setActivity is abstract, and
 * getActivity returns mActivity, which is null until a concrete subclass sets it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.LinkPassAppActivity;

public abstract class LinkPassAppActivityBinding extends ViewDataBinding {
  public final TextView amountText;

  public final TextView animaText;

  public final FrameLayout container;

  public final ImageView iconView;

  protected LinkPassAppActivity mActivity;

  protected LinkPassAppActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView animaText, FrameLayout container,
      ConstraintLayout coverLayout, ConstraintLayout delayLayoutView, ImageView iconView,
      ImageView loadingView, ImageView logoView, ImageView moView, RelativeLayout processLayoutView,
      TextView storeIdText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.animaText = animaText;
    this.container = container;
    this.iconView = iconView;
  }

  public abstract void setActivity(LinkPassAppActivity activity);

  @Nullable
  public LinkPassAppActivity getActivity() {
    return mActivity;
  }
}
