/*
 * Abstract binding for the home fragment's layout. Its public fields are a frame layout, two
 * constraint layouts, a nested top-up amount binding, a plain view and four recycler views, all
 * taken from constructor arguments. The NewHomeFragment reference is stored by subclasses through
 * setFragment and read through getFragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneycustomer.feature.home.NewHomeFragment;

public abstract class NewHomeBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;
  public final ConstraintLayout constraintLayout;
  public final ConstraintLayout constraintLayout1;
  /**
   * Nested binding for the included top-up amount section; its views are reached through this
   * object.
   */
  public final TopUpAmountLayoutBinding topUpAmountLayoutBinding;
  public final View view;
  public final RecyclerView recyclerView;
  public final RecyclerView recyclerView1;
  public final RecyclerView recyclerView2;
  public final RecyclerView recyclerView3;
  protected NewHomeFragment fragment;
  protected NewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, FrameLayout frameLayout, SwipeRefreshLayout layout,
      ImageView imageView, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ConstraintLayout constraintLayout4, TopUpAmountLayoutBinding topUpAmountLayoutBinding,
      View view, NestedScrollView nestedScrollView, CardView cardView, RecyclerView recyclerView,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RelativeLayout relativeLayout,
      RecyclerView recyclerView3, TextView textView, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    // The constraintLayout field takes the fourth constraint layout argument, the one passed just
    // before the top-up binding, while constraintLayout1 takes the first.
    this.constraintLayout = constraintLayout4;
    this.constraintLayout1 = constraintLayout1;
    this.topUpAmountLayoutBinding = topUpAmountLayoutBinding;
    this.view = view;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
  }
  /**
   * getFragment returns null until an implementation of this method assigns the field.
   */
  public abstract void setFragment(NewHomeFragment fragment);

  @Nullable
  public NewHomeFragment getFragment() {
    return fragment;
  }
}
