/*
 * Abstract binding for the redeem confirmation dialog layout that can also inflate itself. It
 * carries two references of the same dialog type: dialog, which is set through the abstract
 * setDialog, and mHandler, which setHandler writes directly. The static inflate path ends in
 * ViewDataBinding.inflateInternal, which builds the concrete binding for
 * R.layout.dialog_confirm_redeem.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogConfirmRedeem;

public abstract class DialogConfirmRedeemBinding2 extends ViewDataBinding {
    protected DialogConfirmRedeem dialog;

    protected DialogConfirmRedeemBinding2(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView, TextView textView0, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
    }

    public static DialogConfirmRedeemBinding2 inflate(LayoutInflater inflater) {
        // Uses the process-wide default binding component from DataBindingUtil, so callers need
        // not supply one.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmRedeemBinding2 inflateWithComponent(LayoutInflater inflater, Object component) {
        // With a null parent and attachToParent false, the root comes back detached and its layout
        // params are not resolved against any parent.
        return inflateInternal(inflater, R.layout.dialog_confirm_redeem, null, false, component);
    }

    public abstract void setDialog(DialogConfirmRedeem Dialog);

  @Nullable
  public DialogConfirmRedeem getDialog() {
    return dialog;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogConfirmRedeem mHandler;

  /**
   * Writes mHandler only. getDialog still returns the separate dialog field, which this setter
   * leaves untouched.
   */
  public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogConfirmRedeem handler) {
    this.mHandler = handler;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogConfirmRedeem getHandler() {
    return mHandler;
  }
}
