/*
 * Holds the fragment that drives the Metfone bill search-by-phone layout. The constructor takes
 * only the ViewDataBinding arguments, and the fragment is stored and returned through setFragment
 * and getFragment; it is null until set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount.MetfoneBillSearchPhoneFragment;

public abstract class MetfoneBillSearchPhoneFragmentBinding2 extends ViewDataBinding {
	protected MetfoneBillSearchPhoneFragment fragment;

	protected MetfoneBillSearchPhoneFragmentBinding2(Object object, View view,
			int i) {
		super(object, view, i);
	}

  @Nullable
  public MetfoneBillSearchPhoneFragment getFragment() {
    return fragment;
  }

  public void setFragment(@Nullable MetfoneBillSearchPhoneFragment fragment) {
    this.fragment = fragment;
  }
}
