/*
 * Abstract data-binding holder for a tour fragment layout that stores none of its views as fields;
 * it carries a GamiOmToukTourFragment set through setFragment and read by getFragment, plus a
 * GamiTourViewModel variable that has only an abstract setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiOmToukTourFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel;

public abstract class FragmentGamiTourBinding extends ViewDataBinding {
  @Bindable
  protected GamiOmToukTourFragment mFragment;

  protected FragmentGamiTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNext, LinearLayout llBookmark, RecyclerView rvListCity,
      RecyclerView rvListFood, RecyclerView rvListPlace, RecyclerView rvListTour,
      RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable GamiOmToukTourFragment fragment);

  /**
   * No field or getter for the view model exists in this class, so storing it is left to the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable GamiTourViewModel viewModel);

  @Nullable
  public GamiOmToukTourFragment getFragment() {
    return mFragment;
  }
}
