/*
 * Holds the confirm button of a confirmation layout plus the transaction and fragment bound to it.
 * The two setters are left to a subclass, and each getter returns its protected field, null until
 * assigned.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;

public abstract class ConfirmationBinding2 extends ViewDataBinding {
    public final Button confirmButton;

    protected Transaction transaction;

    protected ConfirmationFragment fragment;

    protected ConfirmationBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton,
            LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only confirmButton is kept as a field; the LinearLayout argument has no field, so other
        // views in the layout must be reached from getRoot().
        this.confirmButton = confirmButton;
    }

    public abstract void setTransaction(Transaction transaction);

    public abstract void setFragment(ConfirmationFragment fragment);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }

  @Nullable
  public ConfirmationFragment getFragment() {
    return fragment;
  }
}
