/*
 * Exposes the transaction RecyclerView of the provider transaction screen and holds its fragment.
 * setFragment stores the fragment in the field that getFragment returns. The abstract
 * setProviderTransactionFragment is implemented by the concrete subclass and does not write that
 * field here, so the two setters are independent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.transaction.ProviderTransactionFragment;

public abstract class ProviderTransactionFragmentBinding extends ViewDataBinding {
	protected ProviderTransactionFragment fragment;

	public final RecyclerView transactionList;

	protected ProviderTransactionFragmentBinding(
		Object object,
		View view,
		int i,
		RecyclerView transactionList
	) {
		super(object, view, i);
		// Kept as a public final field so the fragment can attach an adapter and layout manager
		// directly.
		this.transactionList = transactionList;
	}

	public abstract void setProviderTransactionFragment(final ProviderTransactionFragment fragment);

  @Nullable
  public ProviderTransactionFragment getFragment() {
    return fragment;
  }

  public void setFragment(@Nullable ProviderTransactionFragment fragment) {
    this.fragment = fragment;
  }
}
