/*
 * Abstract binding for the select-date-range dialog layout, exposing one view as rootView. The
 * static inflate methods create the layout and its binding in one step, without a parent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class DateRangeDialogBinding2 extends ViewDataBinding {
    @NonNull
    public final View rootView;

    protected DateRangeDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnOk, LinearLayout dateLayout, LinearLayout dayLayout, LinearLayout weekLayout, RadioButton rbDay, RadioButton rbLast30Days, RadioButton rbWeek, RadioButton rbDate, TextView textView50, TextView textView52, View rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootView is taken from the last constructor argument, which is separate from the _root
        // handed to the superclass.
        this.rootView = rootView;
    }

    @NonNull
    public static DateRangeDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static DateRangeDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent set to false, so the returned root is
        // detached and the caller must add it to a dialog or view.
        return (DateRangeDialogBinding2) ViewDataBinding.<DateRangeDialogBinding2>inflateInternal(inflater, R.layout.dialog_select_date_range, null, false, component);
    }
}
