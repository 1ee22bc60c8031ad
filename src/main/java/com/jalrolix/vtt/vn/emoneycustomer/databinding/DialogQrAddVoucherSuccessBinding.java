/*
 * Inflates the voucher-added success dialog from R.layout.dialog_qr_add_voucher_success and takes
 * its QrAddVoucherSuccessDialog through the abstract setDialog. The one-argument inflate supplies
 * DataBindingUtil's default component to the deprecated two-argument form, which does the
 * inflating.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner.QrAddVoucherSuccessDialog;

public abstract class DialogQrAddVoucherSuccessBinding extends ViewDataBinding {

    @NonNull
    public static DialogQrAddVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * None of the texts, guidelines, icon or content layout passed in is stored, so they are
     * reachable only through getRoot().
     */
    protected DialogQrAddVoucherSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView titleText, TextView messageText, Guideline startGuideline,
                                               Guideline endGuideline,
                                               ImageView iconImage,
                                               LinearLayout contentLayout, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    @Deprecated
    public static DialogQrAddVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must still add the
        // returned root to a window or dialog.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_qr_add_voucher_success,
                null, false, component);
    }

    public abstract void setDialog(@Nullable QrAddVoucherSuccessDialog dialog);
}
