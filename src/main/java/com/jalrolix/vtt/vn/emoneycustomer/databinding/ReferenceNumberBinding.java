/*
 * Exposes the reference number MaterialEditText and holds a LayoutReferenceNumberHandler.
 * setHandler is abstract, so the concrete subclass decides whether the field returned by
 * getHandler is written. Until then getHandler returns null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReferenceNumberHandler;

public abstract class ReferenceNumberBinding extends ViewDataBinding {

	protected LayoutReferenceNumberHandler handler;

    public final MaterialEditText referenceNumberInput;

	protected ReferenceNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialEditText input) {
		super(_bindingComponent, _root, _localFieldCount);
        // No this prefix is needed, because the parameter is named input and does not shadow the
        // field.
        referenceNumberInput = input;
    }

	public abstract void setHandler(final LayoutReferenceNumberHandler handler);

  @Nullable
  public LayoutReferenceNumberHandler getHandler() {
    return handler;
  }
}
