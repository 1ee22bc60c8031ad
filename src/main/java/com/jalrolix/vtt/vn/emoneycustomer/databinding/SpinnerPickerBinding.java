/*
 * Holds the listener, the list of item strings and the PopupWindow used by a spinner picker
 * layout. Each is a protected field with a getter and a setter that only read or write it.
 * setItems stores the given list reference, so later changes to that list show through getItems.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.SpinnerPickerListener;

import java.util.List;

public abstract class SpinnerPickerBinding extends ViewDataBinding {
	protected SpinnerPickerListener listener;
	protected List<String> items;
	/**
	 * Kept alongside the listener so a handler reading it from the binding can reach the popup; it
	 * is null until setPopupWindow runs.
	 */
	protected PopupWindow popupWindow;


	protected SpinnerPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

  @Nullable
  public SpinnerPickerListener getListener() {
    return listener;
  }

  public void setListener(@Nullable SpinnerPickerListener listener) {
    this.listener = listener;
  }

  @Nullable
  public List<String> getItems() {
    return items;
  }

  public void setItems(@Nullable List<String> items) {
    this.items = items;
  }

  @Nullable
  public PopupWindow getPopupWindow() {
    return popupWindow;
  }

  public void setPopupWindow(@Nullable PopupWindow popupWindow) {
    this.popupWindow = popupWindow;
  }
}
