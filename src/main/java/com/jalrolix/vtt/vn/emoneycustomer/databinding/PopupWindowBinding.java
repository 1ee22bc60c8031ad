package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a popup window and its message as binding variables. No views are exposed.
 */
public abstract class PopupWindowBinding extends ViewDataBinding {

    protected PopupWindow popupWindow;

    protected String popupMessage;

    protected PopupWindowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
