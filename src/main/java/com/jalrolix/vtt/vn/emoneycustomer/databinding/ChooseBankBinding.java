package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.ChooseBankBottomSheet;

/**
 * Holds a Bank and the ChooseBankBottomSheet as layout variables. Both stay null until assigned.
 */
public abstract class ChooseBankBinding extends ViewDataBinding {
  protected Bank bank;

  protected ChooseBankBottomSheet bottomSheet;

  protected ChooseBankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
