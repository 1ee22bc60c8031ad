/*
 * Binding base for a local bank transfer layout with no kept views and two variables, the
 * LocalBank and the owning activity, each reachable by a getter and a setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity;

public abstract class LocalBankTransferBinding2 extends ViewDataBinding {
  protected LocalBank localBank;

  protected LocalBankTransferActivity activity;

  protected LocalBankTransferBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public LocalBank getLocalBank() {
    return localBank;
  }

  /**
   * Only assigns the field; nothing in this class pushes the new bank into the views.
   */
  public void setLocalBank(@Nullable LocalBank localBank) {
    this.localBank = localBank;
  }

  @Nullable
  public LocalBankTransferActivity getActivity() {
    return activity;
  }

  public void setActivity(@Nullable LocalBankTransferActivity activity) {
    this.activity = activity;
  }
}
