/*
 * Abstract binding base whose only state is a nullable LinkCashinAmout response variable, written
 * and read through plain accessors.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LinkCashinAmout;

public abstract class LinkCashinAmountBinding2 extends ViewDataBinding {
  protected LinkCashinAmout mLinkCashinAmount;

  protected LinkCashinAmountBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public LinkCashinAmout getLinkCashinAmount() {
    return mLinkCashinAmount;
  }

  /**
   * Stores the value as given, null included; the getter returns the last value stored.
   */
  public void setLinkCashinAmount(@Nullable LinkCashinAmout LinkCashinAmount) {
    this.mLinkCashinAmount = LinkCashinAmount;
  }
}
