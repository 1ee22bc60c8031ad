/*
 * Binding for the basic KHQR bottom sheet that carries the hosting fragment as a bindable
 * variable. The constructor passes the binding component, root and field count to ViewDataBinding.
 * The fragment is supplied later through setBottomSheetFragment and read back with
 * getBottomSheetFragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrbasic.BottomSheetBasicKHQRFragment;

public abstract class BottomSheetBasicKHQRFragmentBinding extends ViewDataBinding {
	protected BottomSheetBasicKHQRFragmentBinding(Object object, View view,
		int i, TextView bankScan, ImageView instructions, ImageView scan,
		ImageView list, TextView bankInfo, TextView transIdQr) {
		super(object, view, i);
	}

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrbasic.BottomSheetBasicKHQRFragment mBottomSheetFragment;

  public void setBottomSheetFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrbasic.BottomSheetBasicKHQRFragment bottomSheetFragment) {
    this.mBottomSheetFragment = bottomSheetFragment;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrbasic.BottomSheetBasicKHQRFragment getBottomSheetFragment() {
    return mBottomSheetFragment;
  }
}
