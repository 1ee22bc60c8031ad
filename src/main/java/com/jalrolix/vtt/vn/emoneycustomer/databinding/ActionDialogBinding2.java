/*
 * Abstract data-binding base for a dialog layout with one button, a title text view and a message
 * text view. The constructor passes the binding component, the root view and the observed-field
 * count to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionDialogBinding2 extends ViewDataBinding {
    protected ActionDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button button, TextView tvTitle, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
