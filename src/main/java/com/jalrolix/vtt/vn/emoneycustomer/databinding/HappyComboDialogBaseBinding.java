/*
 * Abstract binding whose constructor only passes the binding component, root view and local field
 * count to ViewDataBinding; it keeps no views or variables of its own.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HappyComboDialogBaseBinding extends ViewDataBinding {

	protected HappyComboDialogBaseBinding(Object object, View view,
			int i, Button button, TextView textView, LinearLayout linearLayout, TextView noticeDetailTv) {
		super(object, view, i);
	}
}
