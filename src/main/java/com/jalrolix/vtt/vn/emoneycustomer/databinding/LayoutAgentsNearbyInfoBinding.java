/*
 * Abstract binding base for a nearby-agents info layout. It holds a NearbyAgentsInfoLayoutHandler,
 * which subclasses set, and its bind methods attach a binding to a view that has already been
 * inflated.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.nearbyagents.NearbyAgentsInfoLayoutHandler;

public abstract class LayoutAgentsNearbyInfoBinding extends ViewDataBinding {
  protected NearbyAgentsInfoLayoutHandler mAgentsInfoHandler;

  protected LayoutAgentsNearbyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAgentsInfoHandler(
      NearbyAgentsInfoLayoutHandler agentsInfoHandler);

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component; see the two-argument overload.
   */
  public static LayoutAgentsNearbyInfoBinding bind(View view) {
    // Delegates to the two-argument overload with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAgentsNearbyInfoBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from layout_agents_nearby_info, the layout id passed
    // here.
    return (LayoutAgentsNearbyInfoBinding) ViewDataBinding.bind(component, view, R.layout.layout_agents_nearby_info);
  }

  @Nullable
  public NearbyAgentsInfoLayoutHandler getAgentsInfoHandler() {
    return mAgentsInfoHandler;
  }
}
