/*
 * Abstract binding for a tour item with a title TextView, holding a GamiTour and the
 * GamiHomeActivity. Subclasses implement both setters, and the getters return the stored fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiTour;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;

public abstract class GamiTourBinding6 extends ViewDataBinding {

  /**
   * The title view is final and fixed by the constructor.
   */
  @NonNull
  public final TextView title;

  /**
   * These fields have no m prefix; getTour reads this one directly, and only a subclass's setTour
   * writes it.
   */
  @Bindable
  protected GamiTour tour;

  /**
   * Read by getActivity and written only through a subclass's setActivity.
   */
  @Bindable
  protected GamiHomeActivity activity;

  protected GamiTourBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatImageView backgroundImage,
      LottieAnimationView backgroundEffects, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setTour(@Nullable GamiTour tour);

  public abstract void setActivity(@Nullable GamiHomeActivity activity);

  @Nullable
  public GamiTour getTour() {
    return tour;
  }

  @Nullable
  public GamiHomeActivity getActivity() {
    return activity;
  }
}
