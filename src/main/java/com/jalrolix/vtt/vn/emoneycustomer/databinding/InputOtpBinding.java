/*
 * Inflates the OTP input dialog from R.layout.dialog_input_otp; the one-argument inflate supplies
 * DataBindingUtil's default component to the deprecated two-argument form.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class InputOtpBinding extends ViewDataBinding {

    @NonNull
    public static InputOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The MaterialEditText and the texts are not stored, so code must reach the OTP field through
     * getRoot().
     */
    protected InputOtpBinding(Object bindingComponent, View root, int localFieldCount, MaterialEditText otpEdt,
                              TextView title, TextView subtitle,
                              TextView productNameText, TextView resendOtpText) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    @Deprecated
    public static InputOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root,
        // for example in a dialog.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_otp, null, false, component);
    }

}
