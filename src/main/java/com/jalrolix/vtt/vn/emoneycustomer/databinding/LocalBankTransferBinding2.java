package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity;

/**
 * Holds localBank and activity as protected fields with no setter declared. Both stay null unless
 * a subclass assigns them.
 */
public abstract class LocalBankTransferBinding2 extends ViewDataBinding {
  protected LocalBank localBank;

  protected LocalBankTransferActivity activity;

  protected LocalBankTransferBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
