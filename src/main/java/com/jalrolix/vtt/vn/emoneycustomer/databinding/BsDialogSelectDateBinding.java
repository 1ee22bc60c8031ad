/*
 * Inflates the date-range selection dialog layout and wraps it in a binding that keeps no view
 * fields, so its views are reached through getRoot(). The one-argument inflate delegates to the
 * deprecated two-argument form, passing DataBindingUtil's default component.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class BsDialogSelectDateBinding extends ViewDataBinding {
    protected BsDialogSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout dateFromLayout, LinearLayout dateToLayout, TextView tvDateFrom, TextView tvDateTo) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static BsDialogSelectDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BsDialogSelectDateBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a view tree that has no parent and no
        // parent layout params, so the caller must attach the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bs_dialog_select_date, null, false, component);
    }
}
