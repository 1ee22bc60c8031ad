/*
 * Abstract binding base for a layout built around one RecyclerView; rvMain is passed to the
 * constructor but kept in no field, and no variables are declared.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView rvMain) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
