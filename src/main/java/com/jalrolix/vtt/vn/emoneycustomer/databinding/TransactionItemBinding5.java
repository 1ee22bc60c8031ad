/*
 * Holds one Transaction for a list item layout. The abstract setTransaction is left to the
 * concrete subclass, and getTransaction returns the protected field, which is null until that
 * setter writes it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public abstract class TransactionItemBinding5 extends ViewDataBinding {
	protected Transaction transaction;


	protected TransactionItemBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setTransaction(final Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }
}
