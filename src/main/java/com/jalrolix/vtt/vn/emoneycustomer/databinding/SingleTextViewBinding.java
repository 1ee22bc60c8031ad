/*
 * Minimal binding that forwards the binding component, root view and local field count to
 * ViewDataBinding and keeps no fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextViewBinding extends ViewDataBinding {
	protected SingleTextViewBinding(Object object, View view,
									int i, TextView valueTv) {
		super(object, view, i);

	}
}
