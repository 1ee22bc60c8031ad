/*
 * Binds the see-all-voucher bottom sheet. It keeps an icon image and six text views passed to the
 * constructor. It also has three bindable values, the fragment, a GroupVoucher and a root View,
 * stored as plain fields with getters and setters.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.fiter.SeeAllVoucherBottomFragment;

public abstract class SeeAllVoucherBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @Bindable
  protected SeeAllVoucherBottomFragment fragment;

  @Bindable
  protected GroupVoucher groupVoucher;

  /**
   * A View held as data; getRootView returns this field and is separate from getRoot, which
   * returns the inflated layout's root.
   */
  @Bindable
  protected View rootView;

  protected SeeAllVoucherBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, Guideline guideline, TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour, TextView textFive, TextView textSix) {
    super(_bindingComponent, _root, _localFieldCount);
    // The backImg argument becomes imageIcon, so code that needs the back image uses that field
    // name.
    this.imageIcon = backImg;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  @Nullable
  public SeeAllVoucherBottomFragment getFragment() {
    return fragment;
  }

  public void setFragment(@Nullable SeeAllVoucherBottomFragment fragment) {
    // Each setter here only assigns; nothing in this class notifies observers or requests a
    // rebind.
    this.fragment = fragment;
  }

  @Nullable
  public GroupVoucher getGroupVoucher() {
    return groupVoucher;
  }

  public void setGroupVoucher(@Nullable GroupVoucher groupVoucher) {
    this.groupVoucher = groupVoucher;
  }

  @Nullable
  public View getRootView() {
    return rootView;
  }

  public void setRootView(@Nullable View rootView) {
    this.rootView = rootView;
  }
}
