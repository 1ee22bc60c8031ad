/*
 * Exposes no view fields: the constructor forwards only the binding component, root view and local
 * field count to ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView11, Button button7, Button button8, TextView textView8, TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
