/*
 * Holds one RecyclerView list and a fragment variable. The static inflate methods build the
 * binding from R.layout.fragment_metfone_gift_history_page, and the one-argument form delegates to
 * the two-argument form using the default component. Unlike the other variables in this document,
 * setFragment here is concrete.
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
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftHistoryPagerFragment;

public abstract class GiftHistoryPagerBinding extends ViewDataBinding {
    public final RecyclerView list;

    protected GiftHistoryPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    @NonNull
    public static GiftHistoryPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component from DataBindingUtil, which is null when none was
        // registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static GiftHistoryPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_metfone_gift_history_page, null, false, component);
    }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftHistoryPagerFragment mFragment;

  /**
   * Only stores the value. No notifyPropertyChanged or rebind request is made here, so any bound
   * expression reading the fragment changes only on a later binding pass.
   */
  public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftHistoryPagerFragment fragment) {
    this.mFragment = fragment;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftHistoryPagerFragment getFragment() {
    return mFragment;
  }
}
