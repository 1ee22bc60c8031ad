/*
 * Binding for the dialog_auto_renew layout used by an auto-renew confirmation dialog. It keeps no
 * view fields but holds two references of type DialogConfirmAutoRenewExchange: one set through the
 * abstract setDialog in a subclass, and mHandler, which setHandler and getHandler write and read
 * directly. The static inflate methods build it without a parent view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.dialog.DialogConfirmAutoRenewExchange;

public abstract class DialogAutoRenewBinding extends ViewDataBinding {
    protected DialogAutoRenewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnConfirm,
                                     TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDialog(@Nullable DialogConfirmAutoRenewExchange dialog);

    @NonNull
    public static DialogAutoRenewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAutoRenewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated root is attached to nothing and
        // gets no layout parameters from a parent; the caller must place getRoot itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_auto_renew, null, false, component);
    }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.dialog.DialogConfirmAutoRenewExchange mHandler;

  public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.dialog.DialogConfirmAutoRenewExchange handler) {
    this.mHandler = handler;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.dialog.DialogConfirmAutoRenewExchange getHandler() {
    return mHandler;
  }
}
