package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucher;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.PassAppVoucherHandler;

/**
 * Holds a PassAppVoucher, its PassAppVoucherHandler and a View. No view fields or setters are
 * declared here.
 */
public abstract class PassAppVoucherBinding extends ViewDataBinding {
  protected PassAppVoucher mPassAppVoucher;

  protected PassAppVoucherHandler mHandler;

  protected View mView;

  protected PassAppVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
