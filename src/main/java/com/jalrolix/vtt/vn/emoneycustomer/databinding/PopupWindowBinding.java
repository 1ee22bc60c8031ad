/*
 * Abstract binding base for a popup layout with no view fields; it carries a PopupWindow and a
 * message string as plain variables.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

public abstract class PopupWindowBinding extends ViewDataBinding {

    protected PopupWindow popupWindow;

    protected String popupMessage;

    protected PopupWindowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

  @Nullable
  public PopupWindow getPopupWindow() {
    return popupWindow;
  }

  /**
   * As written here it only stores the value; no dirty flag is set and no rebind is requested.
   */
  public void setPopupWindow(@Nullable PopupWindow popupWindow) {
    this.popupWindow = popupWindow;
  }

  @Nullable
  public String getPopupMessage() {
    return popupMessage;
  }

  /**
   * Same as setPopupWindow: the message is only stored.
   */
  public void setPopupMessage(@Nullable String popupMessage) {
    this.popupMessage = popupMessage;
  }
}
