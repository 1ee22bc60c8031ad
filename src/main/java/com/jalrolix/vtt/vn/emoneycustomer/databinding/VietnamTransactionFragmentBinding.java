/*
 * Abstract binding that keeps eight views of a form layout, namely a CurrencyEditText, two
 * MaterialEditText inputs, a money icon, text and row, a note text and a transactions text,
 * together with the owning fragment. Every constructor argument after the local field count is
 * stored in a matching final field, so all of them can be reached from here. setFragment is
 * concrete and stores the fragment directly.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.transaction.VietnamTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.widget.edittext.CurrencyEditText;

public abstract class VietnamTransactionFragmentBinding extends ViewDataBinding {
  public final CurrencyEditText moneyEdit;

  public final MaterialEditText amountEdit;

  public final MaterialEditText confirmPhoneEdit;

  public final ImageView moneyIcon;

  public final LinearLayout moneyLayoutView;

  public final TextView moneyText;

  public final AppCompatTextView noteText;

  public final TextView transactions;

  protected VietnamTransactionFragment mFragment;

  protected VietnamTransactionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrencyEditText moneyEdit, MaterialEditText amountEdit,
      MaterialEditText confirmPhoneEdit, ImageView moneyIcon, LinearLayout moneyLayoutView,
      TextView moneyText, AppCompatTextView noteText, TextView transactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyEdit = moneyEdit;
    this.amountEdit = amountEdit;
    this.confirmPhoneEdit = confirmPhoneEdit;
    this.moneyIcon = moneyIcon;
    this.moneyLayoutView = moneyLayoutView;
    this.moneyText = moneyText;
    this.noteText = noteText;
    this.transactions = transactions;
  }

  @Nullable
  public VietnamTransactionFragment getFragment() {
    return mFragment;
  }

  /**
   * Writes mFragment directly and marks nothing dirty in this class, so it schedules no rebind;
   * getFragment returns exactly this reference, possibly null.
   */
  public void setFragment(@Nullable VietnamTransactionFragment Fragment) {
    this.mFragment = Fragment;
  }
}
