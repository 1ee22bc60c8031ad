/*
 * Data-binding base for a QR-link success screen whose only variable is the LinkQRSuccessFragment.
 * The concrete subclass implements the abstract setFragment. getFragment returns the protected
 * field, which stays null until it is assigned.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.linkqr.LinkQRSuccessFragment;

public abstract class LinkQRSuccessBinding extends ViewDataBinding {
  protected LinkQRSuccessFragment fragment;

  protected LinkQRSuccessBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout linearLayout) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setFragment(LinkQRSuccessFragment fragment);

  @Nullable
  public LinkQRSuccessFragment getFragment() {
    return fragment;
  }
}
