/*
 * Abstract binding for a gami tour view built around an image, a linear layout and five recycler
 * views. It carries three references: a fragment set through the abstract setFragment, and a
 * handler and a view model whose concrete setters only store the value. The handler and the
 * fragment share the GamiPchumTourFragment type but live in separate fields, so setting one leaves
 * the other unchanged.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiPchumTourFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel;

public abstract class GamiTourBinding extends ViewDataBinding {
  protected GamiPchumTourFragment fragment;
  protected GamiTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
      RecyclerView recyclerView4) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setFragment(GamiPchumTourFragment fragment);

  @Nullable
  public GamiPchumTourFragment getFragment() {
    return fragment;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiPchumTourFragment mHandler;

  public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiPchumTourFragment handler) {
    this.mHandler = handler;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiPchumTourFragment getHandler() {
    return mHandler;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel mViewModel;

  public void setViewModel(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel getViewModel() {
    return mViewModel;
  }
}
