/*
 * Abstract data-binding class for a charge history screen, with a concrete subclass expected to
 * supply setActivity. It keeps two of the views it receives at construction. It also holds two
 * separate nullable activity references: one read through getActivity, and a bindable handler with
 * plain accessors.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.ChargeHistoryActivity;

public abstract class ChargeHistoryBinding extends ViewDataBinding {

    public final ImageView imageShowMore;
    public final LinearLayout layoutContent;

    protected ChargeHistoryActivity activity;

    /**
     * Of the views passed in, only imageShowMore and layoutContent are stored here; the base class
     * receives just the binding component, the root and the local field count.
     */
    protected ChargeHistoryBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageShowMore, LinearLayout shimmerLayoutContent, LinearLayout layoutContent, RelativeLayout rootView, RecyclerView rvContents, SwipeRefreshLayout srlRefresh, TabLayout tabMain, TextView tvError, ViewPager2 vpContents) {
        super(bindingComponent, root, localFieldCount);
        this.imageShowMore = imageShowMore;
        this.layoutContent = layoutContent;
    }

    /**
     * getActivity below returns the protected activity field as it stands, so what it yields
     * depends on what an implementation of this setter assigns.
     */
    public abstract void setActivity(ChargeHistoryActivity view);

  @Nullable
  public ChargeHistoryActivity getActivity() {
    return activity;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.ChargeHistoryActivity mHandler;

  /**
   * This setter only assigns the field; it does not call notifyPropertyChanged or request a
   * rebind.
   */
  public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.ChargeHistoryActivity handler) {
    this.mHandler = handler;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.ChargeHistoryActivity getHandler() {
    return mHandler;
  }
}
