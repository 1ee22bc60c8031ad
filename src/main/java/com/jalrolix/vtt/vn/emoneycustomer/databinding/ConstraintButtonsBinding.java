/*
 * Exposes the views of a button bar layout as public final fields, so callers can set text and
 * listeners without id lookups. There are no binding variables. The constructor forwards its first
 * three arguments to ViewDataBinding and stores the rest.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintButtonsBinding extends ViewDataBinding {
	/**
	 * This is the only view typed Button; firstButton, secondButton and thirdButton are
	 * LinearLayout containers, so code that casts them to Button would fail at run time.
	 */
	public final Button button;

	public final ConstraintLayout buttonsContainer;

	public final ImageView divider1;

	public final ImageView divider2;

	public final ImageView imageButton1;

	public final LinearLayout firstButton;

	public final LinearLayout secondButton;

	public final LinearLayout thirdButton;

	/**
	 * textBtn1, textBtn2 and textBtn3 share one type, so code that picks one by index must keep to
	 * this numbering.
	 */
	public final TextView textBtn1;

	public final TextView textBtn2;

	public final TextView textBtn3;

	/**
	 * All eleven views passed in are kept as public fields.
	 */
	protected ConstraintButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button,
                                       ConstraintLayout buttonsContainer, ImageView divider1, ImageView divider2,
                                       ImageView imageButton1, LinearLayout firstButton,
                                       LinearLayout secondButton, LinearLayout thirdButton,
                                       TextView textBtn1, TextView textBtn2, TextView textBtn3) {
		// Assignments follow the super call because Java requires the superclass constructor to
		// run first.
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.buttonsContainer = buttonsContainer;
		this.divider1 = divider1;
		this.divider2 = divider2;
		this.imageButton1 = imageButton1;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.thirdButton = thirdButton;
		this.textBtn1 = textBtn1;
		this.textBtn2 = textBtn2;
		this.textBtn3 = textBtn3;
	}

}
