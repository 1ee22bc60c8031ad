/*
 * Binding for the dialog_upgrade_account_in_my_profile layout used by UpgradeAccountDialog. It
 * stores no views; the dialog reference is written by a subclass through the abstract setDialog
 * and read by getDialog. The one-argument inflate adds DataBindingUtil's default component and
 * forwards to the deprecated overload. That overload inflates without a parent and without
 * attaching, so the caller must set getRoot as the dialog's content.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.dialogupgrade.UpgradeAccountDialog;

public abstract class UpgradeAccountDialogBinding extends ViewDataBinding {
    /**
     * Null until setDialog runs in a subclass.
     */
    protected UpgradeAccountDialog dialog;

    protected UpgradeAccountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView imgClose, LinearLayout layoutInviteCode, ConstraintLayout constraintLayout, TextView tvContent, TextView tvMySubAccount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDialog(@Nullable UpgradeAccountDialog dialog);



    @NonNull
    public static UpgradeAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpgradeAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upgrade_account_in_my_profile, null, false, component);
    }

  @Nullable
  public UpgradeAccountDialog getDialog() {
    return dialog;
  }
}
