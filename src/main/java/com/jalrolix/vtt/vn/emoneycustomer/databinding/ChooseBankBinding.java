/*
 * Holds a Bank and two separate ChooseBankBottomSheet references for a bank-choosing layout. None
 * of the setters calls notifyPropertyChanged or requestRebind, so they only store the value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.ChooseBankBottomSheet;

public abstract class ChooseBankBinding extends ViewDataBinding {
  protected Bank bank;

  /**
   * A separate field from mSheet: setBottomSheet and setSheet each write only their own field, so
   * the two can hold different sheets.
   */
  protected ChooseBankBottomSheet bottomSheet;

  protected ChooseBankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Bank getBank() {
    return bank;
  }

  public void setBank(@Nullable Bank bank) {
    this.bank = bank;
  }

  @Nullable
  public ChooseBankBottomSheet getBottomSheet() {
    return bottomSheet;
  }

  public void setBottomSheet(@Nullable ChooseBankBottomSheet bottomSheet) {
    this.bottomSheet = bottomSheet;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.ChooseBankBottomSheet mSheet;

  public void setSheet(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.ChooseBankBottomSheet sheet) {
    this.mSheet = sheet;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.ChooseBankBottomSheet getSheet() {
    return mSheet;
  }
}
