/*
 * Abstract binding for a transaction detail view. It exposes a button, a nested toolbar binding, a
 * text view, two linear layouts and a messageText view found by id. It holds the Transaction and
 * SuccessTransactionFragment that subclasses store through the abstract setters.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public abstract class TransactionDetailBinding4 extends ViewDataBinding {
  public final Button button;
  public final ToolbarBinding toolbarBinding;
  public final TextView textView;
  public final LinearLayout linearLayout;
  public final LinearLayout linearLayout1;
  protected Transaction transaction;
  protected SuccessTransactionFragment fragment;
  protected TransactionDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout linearLayout3, ToolbarBinding toolbarBinding,
      TextView textView, LinearLayout linearLayout, LinearLayout linearLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    // messageText is not a constructor argument; it is looked up by id in the root view and stays
    // null if the layout has no messageText id.
    this.messageText = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.messageText);
    this.button = button;
    this.toolbarBinding = toolbarBinding;
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
  }
  /**
   * Both getters below return null until these implementations store the values in the protected
   * fields.
   */
  public abstract void setTransaction(Transaction transaction);
  public abstract void setFragment(SuccessTransactionFragment fragment);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }

  @Nullable
  public SuccessTransactionFragment getFragment() {
    return fragment;
  }

  @NonNull
  public final android.widget.TextView messageText;
}
