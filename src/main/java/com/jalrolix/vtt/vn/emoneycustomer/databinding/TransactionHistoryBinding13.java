/*
 * Holds one TransactionHistory for its layout. setTransactionHistory is abstract and implemented
 * by the concrete subclass, and getTransactionHistory returns the protected field, which is null
 * unless that subclass writes it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;

public abstract class TransactionHistoryBinding13 extends ViewDataBinding {
	protected TransactionHistory transactionHistory;

	protected TransactionHistoryBinding13(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setTransactionHistory(final TransactionHistory transactionHistory);

  @Nullable
  public TransactionHistory getTransactionHistory() {
    return transactionHistory;
  }
}
