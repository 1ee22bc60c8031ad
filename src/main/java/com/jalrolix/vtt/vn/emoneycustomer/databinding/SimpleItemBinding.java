/*
 * Wraps a simple row layout of an icon, a title and a value. The constructor hands only the
 * component, root and field count to ViewDataBinding and keeps no view fields, so each view is
 * reached through getRoot().
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {
    protected SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
            TextView textTitle, TextView textValue) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
