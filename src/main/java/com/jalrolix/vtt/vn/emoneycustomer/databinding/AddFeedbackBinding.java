/*
 * Holds the views of a feedback screen and the activity bound to them. The constructor passes its
 * first three arguments to ViewDataBinding and keeps the container, a LinearLayout and the nested
 * toolbar binding as fields. setActivity is left to a subclass, and getActivity returns the
 * protected activity field, which is null until something assigns it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.AddFeedbackActivity;

public abstract class AddFeedbackBinding extends ViewDataBinding {
    public final FrameLayout container;

    public final LinearLayout tabContent;

    /**
     * A nested binding for the included toolbar, so its inner views are reached through its own
     * fields rather than from here.
     */
    public final ToolbarBinding toolbar;

    protected AddFeedbackActivity activity;

    protected AddFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
            LinearLayout rootLayout, TabLayout tabLayout, ToolbarBinding toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // tabContent holds the LinearLayout passed as rootLayout, so code using tabContent gets
        // that view.
        this.tabContent = rootLayout;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(AddFeedbackActivity activity);

  @Nullable
  public AddFeedbackActivity getActivity() {
    return activity;
  }
}
