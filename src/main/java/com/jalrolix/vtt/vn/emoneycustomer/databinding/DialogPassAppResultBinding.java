/*
 * Binding for the dialog_pass_app_result layout, with no stored views or variables. The
 * one-argument inflate supplies DataBindingUtil's default component and forwards to the deprecated
 * two-argument overload. That overload inflates the layout with no parent and without attaching,
 * so the caller must place the returned binding's root itself, for example as a dialog's content.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class DialogPassAppResultBinding extends ViewDataBinding {

    protected DialogPassAppResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView close, ImageView imgStatus, LinearLayout layoutInviteCode, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogPassAppResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPassAppResultBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pass_app_result, null, false, component);
    }
}
