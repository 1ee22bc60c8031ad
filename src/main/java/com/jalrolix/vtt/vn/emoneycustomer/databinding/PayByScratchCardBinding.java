/*
 * Binding for the fragment_pay_by_scratch_card layout, exposing a MaterialEditText for the card
 * code and a QrCodeScannerView, and holding the PayByScratchCardFragment. It is built through the
 * one-argument inflate, which adds DataBindingUtil's default component and forwards to the
 * deprecated overload. That overload inflates with no parent and no attach, so the caller places
 * getRoot itself. setFragment is abstract and getFragment returns the field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.PayByScratchCardFragment;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView;

public abstract class PayByScratchCardBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so the same input and scanner views serve for
     * the binding's whole lifetime.
     */
    public final MaterialEditText cardCodeInput;

    public final QrCodeScannerView scannerView;

    protected PayByScratchCardFragment fragment;

    protected PayByScratchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialEditText cardCodeInput, QrCodeScannerView scannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCodeInput = cardCodeInput;
        this.scannerView = scannerView;
    }

    public abstract void setFragment(@Nullable PayByScratchCardFragment fragment);

    @NonNull
    public static PayByScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayByScratchCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_by_scratch_card, null, false, component);
    }

  @Nullable
  public PayByScratchCardFragment getFragment() {
    return fragment;
  }
}
