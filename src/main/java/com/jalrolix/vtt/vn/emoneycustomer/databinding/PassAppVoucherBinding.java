/*
 * Abstract binding base carrying three nullable variables, a PassAppVoucher model, a
 * PassAppVoucherHandler and a View, each with a getter and setter that only read or write its
 * protected field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucher;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.PassAppVoucherHandler;

public abstract class PassAppVoucherBinding extends ViewDataBinding {
  protected PassAppVoucher mPassAppVoucher;

  protected PassAppVoucherHandler mHandler;

  /**
   * A View variable separate from the binding's own root view; getView returns whatever was passed
   * to setView, not getRoot().
   */
  protected View mView;

  protected PassAppVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public PassAppVoucher getPassAppVoucher() {
    return mPassAppVoucher;
  }

  public void setPassAppVoucher(@Nullable PassAppVoucher PassAppVoucher) {
    this.mPassAppVoucher = PassAppVoucher;
  }

  @Nullable
  public PassAppVoucherHandler getHandler() {
    return mHandler;
  }

  /**
   * Stores the handler as given; like the other setters here it accepts null and does nothing
   * else.
   */
  public void setHandler(@Nullable PassAppVoucherHandler Handler) {
    this.mHandler = Handler;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  public void setView(@Nullable View View) {
    this.mView = View;
  }
}
