/*
 * Inflates the happy combo dialog layout and exposes its content ConstraintLayout as rootLayout.
 * inflate fetches the default binding component and passes it to inflateWithBindingComponent. That
 * method inflates with no parent and attachToRoot false, so the caller must place the returned
 * view, for example as dialog content.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.HappyComboDialog;

public abstract class HappyComboDialogBinding extends ViewDataBinding {
	public final ConstraintLayout rootLayout;

	protected HappyComboDialogBinding(Object object, View view,
			int i, ImageView imgClose, ConstraintLayout contentLayout) {
		super(object, view, i);
		// rootLayout holds the contentLayout argument, which is not necessarily the view passed as
		// the binding's root.
		this.rootLayout = contentLayout;
	}

	@Deprecated
	public static HappyComboDialogBinding inflateWithBindingComponent(LayoutInflater inflater,
			Object bindingComponent) {
		// A null parent means layout parameters declared on the layout's root element are not
		// applied until the view is added to a container.
		return inflateInternal(inflater, R.layout.dialog_happy_combo, null, false, bindingComponent);
	}

	public static HappyComboDialogBinding inflate(LayoutInflater inflater) {
		return inflateWithBindingComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Implemented by the concrete subclass to take the dialog reference for layout expressions.
	 */
	public abstract void setHappyComboDialog(HappyComboDialog happyComboDialog);
}
