/*
 * Abstract binding base for the QR payment information screen. It holds only the activity
 * variable, which is set through the abstract setActivity and read back through getActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information.QrPaymentInformationActivity;
import com.jalrolix.vtt.vn.emoneycustomer.widget.edittext.CurrencyEditText;

public abstract class QrPaymentInformationBinding3 extends ViewDataBinding {
    protected QrPaymentInformationActivity activity;

    protected QrPaymentInformationBinding3(Object bindingComponent, View view, int localFieldCount, CurrencyEditText amountInput) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setActivity(QrPaymentInformationActivity Activity);

  @Nullable
  public QrPaymentInformationActivity getActivity() {
    // Returns null until something stores an activity in the protected field.
    return activity;
  }
}
