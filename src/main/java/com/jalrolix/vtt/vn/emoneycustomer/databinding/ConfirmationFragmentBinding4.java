/*
 * Abstract binding for a confirmation layout with two variables, the fragment and a Transaction.
 * Both setters are abstract, so the concrete subclass decides how the values are stored and bound.
 * getTransaction returns the protected field, which holds a transaction only if that subclass's
 * setter writes it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;

public abstract class ConfirmationFragmentBinding4 extends ViewDataBinding {
	protected Transaction transaction;

	protected ConfirmationFragmentBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setFragment(final ConfirmationFragment fragment);

	public abstract void setTransaction(final Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
