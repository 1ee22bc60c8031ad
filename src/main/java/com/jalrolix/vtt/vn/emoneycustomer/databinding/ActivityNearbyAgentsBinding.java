/*
 * Abstract data-binding holder for a nearby-agents layout: it stores the container and the toolbar
 * include, and carries a NearbyAgentsActivity that a subclass sets through setActivity and
 * getActivity returns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsActivity;

public abstract class ActivityNearbyAgentsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected NearbyAgentsActivity mActivity;

  protected ActivityNearbyAgentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so a concrete subclass supplies the body that stores the activity later read by
   * getActivity.
   */
  public abstract void setActivity(@Nullable NearbyAgentsActivity activity);

  @Nullable
  public NearbyAgentsActivity getActivity() {
    return mActivity;
  }
}
