/*
 * Abstract binding for a Gami tour item. It exposes an outlined text view and a label, and it
 * holds the tour and the home activity as bindable variables. Both setters are abstract, so a
 * concrete subclass decides how new values reach the views. The getters return the protected
 * fields, which are null until something assigns them.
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
import com.jalrolix.vtt.vn.emoneycustomer.util.TextViewOutline;

public abstract class GamiTourBinding4 extends ViewDataBinding {
    @NonNull
    public final TextViewOutline outlineText;
    @NonNull
    public final TextView label;
    @Bindable
    protected GamiTour tour;
    @Bindable
    protected GamiHomeActivity activity;

    protected GamiTourBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageView image, AppCompatImageView note, LottieAnimationView lottieView,
                               TextViewOutline outlineText, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outlineText = outlineText;
        this.label = label;
    }

    /**
     * The subclass implementation decides whether setting the tour triggers a rebind.
     */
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
