/*
 * Abstract ViewDataBinding base for a dialog layout. Its constructor passes only the binding
 * component, root view and local field count to ViewDataBinding and stores no view references.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionDialogBinding extends ViewDataBinding {




    protected ActionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel, Button btnOk, TextView dialogMsg
        , TextView dialogTitle) {super(_bindingComponent, _root, _localFieldCount);

            }





}
