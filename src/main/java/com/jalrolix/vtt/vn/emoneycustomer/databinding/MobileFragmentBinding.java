/*
 * Data-binding base for a refreshable list screen with a progress bar, a RecyclerView and a
 * SwipeRefreshLayout. It has two bindable variables: the hosting MetfoneServicesActivity and the
 * MobileFragment. The activity has a concrete setter that assigns its field, while the fragment's
 * setter is abstract and left to the subclass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.MobileFragment;

public abstract class MobileFragmentBinding extends ViewDataBinding {
  protected MobileFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setFragment(MobileFragment fragment);

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity mActivity;

  public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity activity) {
    this.mActivity = activity;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity getActivity() {
    return mActivity;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.MobileFragment mFragment;

  /**
   * This returns null until the subclass's setFragment stores a fragment in mFragment.
   */
  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment.MobileFragment getFragment() {
    return mFragment;
  }
}
