/*
 * Abstract binding for an FTTH registration screen whose constructor receives buttons, edit texts,
 * spinners, scroll views and text views. Its public fields are five frame layouts, one linear
 * layout and a nested toolbar binding. It holds the RegisterFTTHActivity, which subclasses store
 * through setActivity and callers read through getActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.RegisterFTTHActivity;

public abstract class RegisterFtthBinding extends ViewDataBinding {
  /**
   * The five frame layout fields match the five frame layout constructor arguments one to one, in
   * the same order.
   */
  public final FrameLayout frameLayout;
  public final FrameLayout frameLayout1;
  public final FrameLayout frameLayout2;
  public final FrameLayout frameLayout3;
  public final FrameLayout frameLayout4;
  public final LinearLayout linearLayout;
  /**
   * Nested binding for the included toolbar; its views are reached through this object.
   */
  public final ToolbarBinding toolbarBinding;
  protected RegisterFTTHActivity activity;
  protected RegisterFtthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button1, ConstraintLayout constraintLayout, CardView cardView,
      MaterialEditText editText, MaterialEditText editText1, MaterialEditText editText2,
      FrameLayout frameLayout, FrameLayout frameLayout1, FrameLayout frameLayout2,
      FrameLayout frameLayout3, FrameLayout frameLayout4, ImageView imageView,
      ImageView imageView1, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
      LinearLayout linearLayout6, NestedScrollView nestedScrollView,
      NestedScrollView nestedScrollView1, LinearLayout linearLayout7, RelativeLayout relativeLayout,
      RelativeLayout relativeLayout1, Spinner spinner, Spinner spinner1,
      ToolbarBinding toolbarBinding, TextView textView, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    // The linearLayout field takes the linearLayout7 argument, the one passed after the two nested
    // scroll views, not linearLayout1.
    this.linearLayout = linearLayout7;
    this.toolbarBinding = toolbarBinding;
  }
  /**
   * getActivity returns null until an implementation of this method assigns the field.
   */
  public abstract void setActivity(RegisterFTTHActivity activity);

  @Nullable
  public RegisterFTTHActivity getActivity() {
    return activity;
  }
}
