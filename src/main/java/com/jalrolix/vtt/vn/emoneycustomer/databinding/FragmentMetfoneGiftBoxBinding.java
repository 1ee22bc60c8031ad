/*
 * Binds a gift-box fragment layout made of icons, two frames, a button and a pager, and exposes
 * the bound fragment through getFragment. Most view fields come from constructor arguments, but
 * four of them, pager, imageOriginalSize, containerView and anchorPointForFrame, are looked up by
 * id in the root view's tree at construction time, so they depend on the inflated layout
 * containing those ids. inflate(inflater) uses the default binding component and returns a tree
 * with no parent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftBoxFragment;

public abstract class FragmentMetfoneGiftBoxBinding extends ViewDataBinding {
    public final ImageView iconOne;

    public final ConstraintLayout rootLayout;

    public final Button button;

    public final FrameLayout frameOne;

    public final FrameLayout frameTwo;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ViewPager viewPager;

    protected GiftBoxFragment fragment;

    protected FragmentMetfoneGiftBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
            ConstraintLayout rootLayout, Button button, FrameLayout frameLayout, FrameLayout frameLayout2,
            Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, ImageView imageView,
            ImageView imageView2, ImageView imageView3, TextView titleText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
    // Java allows a constructor to assign final fields declared later in the class. Each
    // findViewById searches the whole hierarchy under _root and yields null when no view there
    // carries that id.
    this.anchorPointForFrame = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.anchorPointForFrame);
    this.containerView = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.containerView);
    this.imageOriginalSize = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.imageOriginalSize);
    this.pager = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.pager);
        // Field names differ from argument names: iconOne takes image, frameOne and frameTwo take
        // the two frame layouts, iconTwo takes imageView and iconThree takes imageView3, while
        // imageView2, the four guidelines and titleText get no field.
        this.iconOne = image;
        this.rootLayout = rootLayout;
        this.button = button;
        this.frameOne = frameLayout;
        this.frameTwo = frameLayout2;
        this.iconTwo = imageView;
        this.iconThree = imageView3;
        // viewPager holds the constructor's ViewPager argument and is a separate field from pager,
        // which is filled by the id lookup above.
        this.viewPager = viewPager;
    }

    public static FragmentMetfoneGiftBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMetfoneGiftBoxBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached tree, so the fragment must
        // return or attach getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_metfone_gift_box, null, false, component);
    }

    /**
     * Implemented by a subclass; getFragment returns null until that implementation assigns the
     * fragment field.
     */
    public abstract void setFragment(GiftBoxFragment fragment);

  @Nullable
  public GiftBoxFragment getFragment() {
    return fragment;
  }

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @NonNull
  public final android.widget.ImageView imageOriginalSize;

  @NonNull
  public final android.widget.LinearLayout containerView;

  @NonNull
  public final android.widget.ImageView anchorPointForFrame;
}
