/*
 * Abstract binding for a top-up amount layout. It keeps a close icon, a coin icon and three text
 * views for the amount, its label and a hint, plus a bindable handler that a subclass sets. Most
 * constructor arguments, including the background and logo images and several text views, are not
 * stored as fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler;

public abstract class TopUpAmountLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView hintText;

  @Bindable
  protected LayoutTopUpAmountHandler handler;

  protected TopUpAmountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, ImageView coinIcon, ImageView layoutBg, ImageView layoutBg1,
      ImageView layoutLogo, ImageView layoutLogo1, ImageView layoutLogo2, ImageView layoutLogo3,
      ImageView layoutLogo4, LinearLayout layoutReceiver, RelativeLayout layoutTitle,
      TextView textView4, TextView amountText,
      TextView amountLabel, TextView hintText, TextView textView5,
      TextView textView12, TextView textView6, TextView textView7, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.coinIcon = coinIcon;
    // amountText, amountLabel and hintText are taken by position from three consecutive TextView
    // arguments between textView4 and textView5. All share the type TextView, so a reordered call
    // would compile and assign them to the wrong fields.
    this.amountText = amountText;
    this.amountLabel = amountLabel;
    this.hintText = hintText;
  }

  public abstract void setHandler(@Nullable LayoutTopUpAmountHandler handler);

  @Nullable
  public LayoutTopUpAmountHandler getHandler() {
    return handler;
  }
}
