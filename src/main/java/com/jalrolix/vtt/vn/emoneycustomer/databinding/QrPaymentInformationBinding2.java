/*
 * Binds a QR payment information layout to its activity without keeping any view fields, so every
 * view is reached through getRoot(). setActivity is left to a subclass, and getActivity returns
 * the protected field, null until assigned.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information.QrPaymentInformationActivity;

public abstract class QrPaymentInformationBinding2 extends ViewDataBinding {
    protected QrPaymentInformationActivity activity;

    protected QrPaymentInformationBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setActivity(QrPaymentInformationActivity activity);

  @Nullable
  public QrPaymentInformationActivity getActivity() {
    return activity;
  }
}
