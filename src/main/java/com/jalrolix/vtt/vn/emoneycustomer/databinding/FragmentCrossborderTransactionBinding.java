/*
 * Data-binding holder for a cross-border payment form that keeps the amount input, a
 * CurrencyEditText, and the note input, a MaterialEditText, as fields; its fragment setter is a
 * plain assignment rather than abstract.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder.CrossborderTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.widget.edittext.CurrencyEditText;

public abstract class FragmentCrossborderTransactionBinding extends ViewDataBinding {
  @NonNull
  public final CurrencyEditText amountInput;

  @NonNull
  public final MaterialEditText noteInput;

  @Bindable
  protected CrossborderTransactionFragment mFragment;

  /**
   * sourceNameText is accepted but not stored.
   */
  protected FragmentCrossborderTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrencyEditText amountInput,
      MaterialEditText noteInput, TextView sourceNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.noteInput = noteInput;
  }

  @Nullable
  public CrossborderTransactionFragment getFragment() {
    return mFragment;
  }

  /**
   * Only assigns mFragment; getFragment returns whatever was last passed, including null.
   */
  public void setFragment(@Nullable CrossborderTransactionFragment Fragment) {
    this.mFragment = Fragment;
  }
}
