/*
 * Binding base for the invite-friend dialog layout. It keeps the confirm and cancel buttons and
 * the divider as public fields and builds itself from dialog_invite_friend through static inflate
 * factories. Storing the InviteFriendDialog variable is left to a concrete subclass through the
 * abstract setDialog.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.InviteFriendDialog;

public abstract class DialogInviteFriendBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final Button cancelButton;

  public final View divider;

  protected InviteFriendDialog dialog;

  protected DialogInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView editText, Button cancelButton, EditText editText1,
      ImageView imageView, View divider, LinearLayout linearLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.divider = divider;

  }

  /**
   * Uses DataBindingUtil's default component and forwards to the overload below.
   */
  public static DialogInviteFriendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteFriendBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false gives a detached root view, ready to be set as a
    // dialog's content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invite_friend, null, false,
        component);
  }

  /**
   * Implemented by the concrete binding, which fills the protected dialog field that getDialog
   * returns.
   */
  public abstract void setDialog(InviteFriendDialog dialog);

  @Nullable
  public InviteFriendDialog getDialog() {
    return dialog;
  }
}
