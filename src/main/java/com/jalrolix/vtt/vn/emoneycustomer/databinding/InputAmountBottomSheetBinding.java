/*
 * Abstract binding base for an amount-entry bottom sheet that exposes the currency edit field and
 * a currency label, and keeps the InputAmountBottomSheet as a variable.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.inputamount.InputAmountBottomSheet;
import com.jalrolix.vtt.vn.emoneycustomer.widget.edittext.CurrencySingleEdittext;

public abstract class InputAmountBottomSheetBinding extends ViewDataBinding {
  protected InputAmountBottomSheet mFragment;

  public final CurrencySingleEdittext amountEdit;

  /**
   * Holds the view passed as currencyLabel, renamed to currencyText.
   */
  public final AppCompatTextView currencyText;

  protected InputAmountBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrencySingleEdittext amountEdit, AppCompatTextView currencyLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEdit = amountEdit;
    this.currencyText = currencyLabel;
  }

  /**
   * Abstract; getFragment returns mFragment and is null until the subclass stores a value there.
   */
  public abstract void setFragment(InputAmountBottomSheet fragment);

  @Nullable
  public InputAmountBottomSheet getFragment() {
    return mFragment;
  }
}
