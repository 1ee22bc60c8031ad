/*
 * Holds a LayoutPincodeHandler for a PIN code layout in a protected field that setPincodeHandler
 * writes and getPincodeHandler reads; it is null until set. No views are kept as fields, so
 * callers reach views through getRoot.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeHandler;

public abstract class LayoutPincodeBinding extends ViewDataBinding {
	protected LayoutPincodeHandler pincodeHandler;


	protected LayoutPincodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

  @Nullable
  public LayoutPincodeHandler getPincodeHandler() {
    return pincodeHandler;
  }

  public void setPincodeHandler(@Nullable LayoutPincodeHandler pincodeHandler) {
    this.pincodeHandler = pincodeHandler;
  }
}
