/*
 * Abstract binding base for the Metfone bill payment screen. It keeps the frame and linear layouts
 * and the nested toolbar binding as fields, and holds the activity as a variable that subclasses
 * set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.MetfoneBillPaymentActivity;

public abstract class MetfoneBillPaymentBinding4 extends ViewDataBinding {
    protected MetfoneBillPaymentActivity activity;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final ToolbarBinding toolbar;

    /**
     * The super call must come first, so these fields are assigned only after ViewDataBinding has
     * taken the binding component, the root view and the count of observed local fields.
     */
    protected MetfoneBillPaymentBinding4(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout, LinearLayout linearLayout, TabLayout tabLayout, ToolbarBinding toolbar, ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(MetfoneBillPaymentActivity Activity);

  @Nullable
  public MetfoneBillPaymentActivity getActivity() {
    // Null until a subclass stores an activity.
    return activity;
  }
}
