/*
 * Abstract ViewDataBinding base for the activity_successfully_register_link_acc_bakong layout. It
 * keeps the cancel image, a button and the content layout in public final fields. The static
 * inflate methods inflate that layout without a parent, and the one-argument form uses
 * DataBindingUtil's default component.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SuccessfullyRegisterLinkAccBakongBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView
    ;    @NonNull
    public final Button button
    ;    @NonNull
    public final LinearLayout linearLayout

    ;


    protected SuccessfullyRegisterLinkAccBakongBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgCancel, Button button, LinearLayout contentLayout

    , RelativeLayout titleLayout) {super(_bindingComponent, _root, _localFieldCount);

                this.imageView = imgCancel;
                // button and btnBackHome refer to the same Button, so a listener set through one
                // is seen through the other.
                this.button = button;
                this.btnBackHome = button;
                this.linearLayout = contentLayout;
            }





    @NonNull
    public static SuccessfullyRegisterLinkAccBakongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    @NonNull
    @Deprecated
    public static SuccessfullyRegisterLinkAccBakongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and not attached, so the caller has to add the
        // root to the view hierarchy itself.
        return ViewDataBinding.<SuccessfullyRegisterLinkAccBakongBinding>inflateInternal(inflater, com.jalrolix.vtt.vn.emoneycustomer.R.layout.activity_successfully_register_link_acc_bakong
,                null, false, component);

    }

    /**
     * Declared after the methods, but because it is final it must be, and is, assigned in the
     * constructor alongside button.
     */
    @NonNull
    public final Button btnBackHome;
}
