package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeHandler;

/**
 * Holds only the pincode handler, which this class never assigns.
 */
public abstract class LayoutPincodeBinding extends ViewDataBinding {
	protected LayoutPincodeHandler pincodeHandler;


	protected LayoutPincodeBinding(Object object, View view, int i) {
		super(object, view, i);
	}

  @Nullable
  public LayoutPincodeHandler getPincodeHandler() {
    return pincodeHandler;
  }

  public void setPincodeHandler(@Nullable LayoutPincodeHandler pincodeHandler) {
    this.pincodeHandler = pincodeHandler;
  }
}
