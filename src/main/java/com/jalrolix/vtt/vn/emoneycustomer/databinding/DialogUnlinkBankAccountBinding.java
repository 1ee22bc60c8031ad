/*
 * Backs a confirm-and-cancel dialog layout and exposes the dialog object through two separate
 * slots of the same type. dialog is written by the subclass-implemented setDialog and read by
 * getDialog, while mHandler, marked @Bindable, is written and read directly by setHandler and
 * getHandler. The two fields are independent, so setting one leaves the other null. Inflation goes
 * through inflate(inflater), which uses the default binding component and returns a view tree with
 * no parent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.dialog.UnlinkBankAccountDialog;

public abstract class DialogUnlinkBankAccountBinding extends ViewDataBinding {
    public final Button confirmButton;

    public final Button cancelButton;

    protected UnlinkBankAccountDialog dialog;

    protected DialogUnlinkBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmButton, Button cancelButton, LinearLayout footerLayout, TextView titleText,
            TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        // Only the two buttons are kept as fields; the footer layout and title and message text
        // views are reached through getRoot().
        this.cancelButton = cancelButton;
    }

    public static DialogUnlinkBankAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUnlinkBankAccountBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false means the returned root has no parent; the dialog
        // code must set it as its content.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unlink_bank_account, null, false, component);
    }

    /**
     * Implemented by a subclass; getDialog returns whatever that implementation stored in dialog,
     * or null before it runs.
     */
    public abstract void setDialog(UnlinkBankAccountDialog dialog);

  @Nullable
  public UnlinkBankAccountDialog getDialog() {
    return dialog;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.dialog.UnlinkBankAccountDialog mHandler;

  public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.dialog.UnlinkBankAccountDialog handler) {
    // Only assigns mHandler and raises no property-change notification, and it does not touch the
    // dialog field.
    this.mHandler = handler;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.dialog.UnlinkBankAccountDialog getHandler() {
    return mHandler;
  }
}
