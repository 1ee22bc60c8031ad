/*
 * Wraps a layout bound to one GamoPaymentResponse.CardsInfo entry, kept in a protected field that
 * setCardsInfo writes and getCardsInfo reads; it is null until first set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentResponse;

public abstract class CardsInfoBinding extends ViewDataBinding {
	protected GamoPaymentResponse.CardsInfo cardsInfo;

	protected CardsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

  @Nullable
  public GamoPaymentResponse.CardsInfo getCardsInfo() {
    return cardsInfo;
  }

  /**
   * Passing null clears the held entry, and no observers are notified of the change.
   */
  public void setCardsInfo(@Nullable GamoPaymentResponse.CardsInfo cardsInfo) {
    this.cardsInfo = cardsInfo;
  }
}
