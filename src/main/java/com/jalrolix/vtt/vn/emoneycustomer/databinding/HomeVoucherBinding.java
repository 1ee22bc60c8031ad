/*
 * Data-binding base for a home-screen voucher item that shows an image, a title and a description.
 * It carries three nullable references that are set after construction: the GroupVoucher
 * displayed, the NewHomeFragment hosting it and an extra View. Each reference has a plain getter
 * and setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.NewHomeFragment;

public abstract class HomeVoucherBinding extends ViewDataBinding {
  protected GroupVoucher groupVoucher;

  protected NewHomeFragment fragment;

  /**
   * This is separate from getRoot(). It holds only what a caller passes to setView, and it is null
   * until then.
   */
  protected View view;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView descriptionView;

  protected HomeVoucherBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView, TextView titleView, TextView descriptionView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  @Nullable
  public GroupVoucher getGroupVoucher() {
    return groupVoucher;
  }

  public void setGroupVoucher(@Nullable GroupVoucher groupVoucher) {
    this.groupVoucher = groupVoucher;
  }

  @Nullable
  public NewHomeFragment getFragment() {
    return fragment;
  }

  public void setFragment(@Nullable NewHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Nullable
  public View getView() {
    return view;
  }

  public void setView(@Nullable View view) {
    this.view = view;
  }
}
