/*
 * Binding base for the self-care services activity. It keeps a frame, a linear layout and the
 * included toolbar binding, while the tab layout and view pager passed to the constructor are not
 * held as fields. The activity variable's setter is abstract.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity;

public abstract class MetfoneServicesBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final LinearLayout linearLayout;

  /**
   * Binding of the included toolbar layout, so toolbar views are reached through it rather than
   * through this class.
   */
  public final ToolbarBinding contentBinding;

  protected MetfoneServicesActivity activity;

  protected MetfoneServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayout linearLayout, TabLayout tabLayout,
      ToolbarBinding contentBinding, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.contentBinding = contentBinding;
  }

  public abstract void setActivity(MetfoneServicesActivity activity);

  @Nullable
  public MetfoneServicesActivity getActivity() {
    return activity;
  }
}
