/*
 * Abstract binding for the lunar tour game fragment with three variables: the fragment, a handler
 * of the same fragment type and a GamiTourViewModel. setFragment is left to a subclass, while
 * setHandler and setViewModel are concrete here and only assign their fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLunarTourFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel;

public abstract class GamiLunarTourFragmentBinding extends ViewDataBinding {
    @Bindable
    protected GamiLunarTourFragment mFragment;

    protected GamiLunarTourFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerIv, LinearLayout container, RecyclerView recyclerViewUserInfo, RecyclerView recyclerViewItemPoint, RecyclerView recyclerViewItemLuckySpin, RecyclerView recyclerViewUserMissionDaily, RecyclerView recyclerViewGetPoint) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract: only a subclass implementation writes mFragment, which getFragment reads back.
     */
    public abstract void setFragment(@Nullable GamiLunarTourFragment Fragment);

  @Nullable
  public GamiLunarTourFragment getFragment() {
    return mFragment;
  }

  /**
   * This field is separate from mFragment even though it has the same type, so setting one leaves
   * the other unchanged.
   */
  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLunarTourFragment mHandler;

  /**
   * This method only assigns the field: it makes no notifyPropertyChanged call and requests no
   * rebind.
   */
  public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLunarTourFragment handler) {
    this.mHandler = handler;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLunarTourFragment getHandler() {
    return mHandler;
  }

  /**
   * Holds the view model variable; it stays null until setViewModel is called.
   */
  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel mViewModel;

  public void setViewModel(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel viewModel) {
    // Plain assignment with no change notification or rebind request in this method.
    this.mViewModel = viewModel;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel getViewModel() {
    return mViewModel;
  }
}
