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
	 * All eleven views are dropped after the super call, so none of them can be reached through
	 * this binding.
	 */
	protected ConstraintButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button,
                                       ConstraintLayout buttonsContainer, ImageView divider1, ImageView divider2,
                                       ImageView imageButton1, LinearLayout firstButton,
                                       LinearLayout secondButton, LinearLayout thirdButton,
                                       TextView textBtn1, TextView textBtn2, TextView textBtn3) {
		super(_bindingComponent, _root, _localFieldCount);
	}

}
