/*
 * Abstract binding base for a game home screen. It keeps the title view and holds the activity,
 * tour and view-model variables. Subclasses implement the activity and tour setters, and the
 * getters return the stored values, which are null until set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiTour;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;

public abstract class GamiHomeBinding extends ViewDataBinding {
  public final TextView titleText;

  protected GamiHomeActivity mActivity;

  protected GamiTour mTour;

  /**
   * The back, share and rules views are accepted but not kept in fields here; only titleText is
   * stored.
   */
  protected GamiHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageBack, AppCompatImageView imageShare, LottieAnimationView imageRules,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setActivity(GamiHomeActivity activity);

  public abstract void setTour(GamiTour tour);

  @Nullable
  public GamiHomeActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public GamiTour getTour() {
    return mTour;
  }

  /**
   * setViewModel only assigns this field. It neither notifies observers nor requests a rebind, so
   * bound views do not react at the moment of the call.
   */
  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel mViewModel;

  public void setViewModel(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel getViewModel() {
    return mViewModel;
  }
}
