package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.InterestRate;

/**
 * Exposes the rate and period text views of an interest rate layout and holds the InterestRate
 * shown in them. setInterestRate only stores the reference and does not request a rebind.
 */
public abstract class InterestRateBinding extends ViewDataBinding {
  public final TextView rateText;

  public final TextView periodText;

  protected InterestRate interestRate;

  /**
   * The two views are kept exactly as given, so a null argument leaves the matching field null.
   */
  protected InterestRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rateText, TextView periodText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateText = rateText;
    this.periodText = periodText;
  }

  @Nullable
  public InterestRate getInterestRate() {
    return interestRate;
  }

  public void setInterestRate(@Nullable InterestRate interestRate) {
    this.interestRate = interestRate;
  }
}
