package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity;

/**
 * linkBank and activity start null. This class sets only logoImage and has no setters.
 */
public abstract class LinkBankAccountActivityBinding2 extends ViewDataBinding {

	protected LinkBank linkBank;
	protected LinkBankAccountActivity activity;

	public final ImageView logoImage;

	protected LinkBankAccountActivityBinding2(Object object, View view, int i, ImageView logoImage) {
		super(object, view, i);
		this.logoImage = logoImage;
	}
}
