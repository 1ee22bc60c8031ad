/*
 * Binding for the fragment_metfone_gift_box_page layout, exposing its RecyclerView and holding the
 * GiftBoxPagerFragment in mFragment. The single-argument inflate adds DataBindingUtil's default
 * component and calls the deprecated overload, which inflates with no parent and no attach, so the
 * caller must return or attach getRoot itself. setFragment and getFragment write and read
 * mFragment directly.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftBoxPagerFragment;

public abstract class GiftBoxPageBinding extends ViewDataBinding {
    public final RecyclerView pagerList;

    protected GiftBoxPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RecyclerView pagerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerList = pagerList;
    }

    @NonNull
    public static GiftBoxPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftBoxPageBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_metfone_gift_box_page, null, false, component);
    }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftBoxPagerFragment mFragment;

  public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftBoxPagerFragment fragment) {
    this.mFragment = fragment;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftBoxPagerFragment getFragment() {
    return mFragment;
  }
}
