/*
 * Holds the title view and the GamiTour and GamiHomeActivity values for a tour overlay. The
 * concrete subclass implements both setters. The getters return whatever that subclass wrote into
 * the protected fields, or null until it does.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiTour;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;

public abstract class GamiTourBinding2 extends ViewDataBinding {
  public final TextView titleText;

  protected GamiTour gamiTour;

  protected GamiHomeActivity activity;

  /**
   * Of the four views passed in, only titleText is kept as a field.
   */
  protected GamiTourBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeModerationBt, AppCompatImageView nextButton,
      LottieAnimationView tutorLottie, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Implemented by the subclass, which is expected to fill gamiTour so that getGamiTour can return
   * it.
   */
  public abstract void setGamiTour(GamiTour gamiTour);

  public abstract void setActivity(GamiHomeActivity gamiHomeActivity);

  @Nullable
  public GamiTour getGamiTour() {
    return gamiTour;
  }

  @Nullable
  public GamiHomeActivity getActivity() {
    return activity;
  }
}
