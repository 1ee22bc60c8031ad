package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentResponse;

/**
 * cardsInfo starts null. This class declares no setter for it.
 */
public abstract class CardsInfoBinding extends ViewDataBinding {
	protected GamoPaymentResponse.CardsInfo cardsInfo;

	protected CardsInfoBinding(Object object, View view, int i) {
		super(object, view, i);
	}

  @Nullable
  public GamoPaymentResponse.CardsInfo getCardsInfo() {
    return cardsInfo;
  }

  public void setCardsInfo(@Nullable GamoPaymentResponse.CardsInfo cardsInfo) {
    this.cardsInfo = cardsInfo;
  }
}
