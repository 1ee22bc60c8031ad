/*
 * Binds one LinkCashinAmout value to a card layout through a protected field that
 * setLinkCashinAmount writes and getLinkCashinAmount reads. The value is null until set, and
 * setting it does not notify observers.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LinkCashinAmout;

public abstract class LinkCashinAmountBinding extends ViewDataBinding {

	protected LinkCashinAmout linkCashinAmount;

	protected LinkCashinAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
		CardView cardView) {
		super(_bindingComponent, _root, _localFieldCount);
	}

  @Nullable
  public LinkCashinAmout getLinkCashinAmount() {
    return linkCashinAmount;
  }

  public void setLinkCashinAmount(@Nullable LinkCashinAmout linkCashinAmount) {
    this.linkCashinAmount = linkCashinAmount;
  }
}
