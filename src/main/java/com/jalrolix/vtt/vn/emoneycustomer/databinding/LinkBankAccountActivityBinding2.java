/*
 * Exposes the bank logo ImageView of the link bank account screen and two variables, the LinkBank
 * model and the activity. Each variable is a protected field with a getter and setter that only
 * read or write it. Both start null, and changing them notifies no observers.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity;

public abstract class LinkBankAccountActivityBinding2 extends ViewDataBinding {

	protected LinkBank linkBank;
	protected LinkBankAccountActivity activity;

	/**
	 * The only view the constructor keeps; other views of the layout are reached through getRoot.
	 */
	public final ImageView logoImage;

	protected LinkBankAccountActivityBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage) {
		super(_bindingComponent, _root, _localFieldCount);
		this.logoImage = logoImage;
	}

  @Nullable
  public LinkBank getLinkBank() {
    return linkBank;
  }

  /**
   * Stores the reference as given, so changes made to that LinkBank object later are visible
   * through getLinkBank.
   */
  public void setLinkBank(@Nullable LinkBank linkBank) {
    this.linkBank = linkBank;
  }

  @Nullable
  public LinkBankAccountActivity getActivity() {
    return activity;
  }

  public void setActivity(@Nullable LinkBankAccountActivity activity) {
    this.activity = activity;
  }
}
