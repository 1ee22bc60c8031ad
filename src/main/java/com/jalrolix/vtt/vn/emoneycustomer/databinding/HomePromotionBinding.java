/*
 * Abstract binding base with a single abstract setter for a HomePromotionFragment variable and no
 * fields of its own, so any stored state and view references belong to the concrete subclass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.promotion.HomePromotionFragment;

public abstract class HomePromotionBinding extends ViewDataBinding {
  protected HomePromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * No getter exists here, so reading the fragment back depends on the subclass.
   */
  public abstract void setHomePromotionFragment(HomePromotionFragment homePromotionFragment);
}
