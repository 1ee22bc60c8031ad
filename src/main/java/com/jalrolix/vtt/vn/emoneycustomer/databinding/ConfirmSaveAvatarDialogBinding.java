/*
 * Abstract ViewDataBinding base for the confirm-save-avatar dialog layout, with static inflate
 * helpers. The one-argument inflate delegates to the two-argument form with DataBindingUtil's
 * default component. That form inflates R.layout.dialog_confirm_save_avatar with no parent and
 * without attaching it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.dialogupgrade.ConfirmSaveAvatarDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ConfirmSaveAvatarDialogBinding extends ViewDataBinding {



    protected ConfirmSaveAvatarDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CircleImageView avatarOverlay, LinearLayout confirmBottomSection,
        TextView confirmTitle, TextView msgIconTop, TextView cancelButton, TextView confirmButton
        ) {super(_bindingComponent, _root, _localFieldCount);

            }



    /**
     * Abstract, so the concrete subclass decides how the dialog variable is kept and rebound.
     */
    public abstract void setDialog(@Nullable ConfirmSaveAvatarDialog dialog);




    @NonNull
    public static ConfirmSaveAvatarDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    @NonNull
    @Deprecated
    public static ConfirmSaveAvatarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach mean the returned binding's root is detached, so the
        // caller has to place it in a window or view itself.
        return ViewDataBinding.<ConfirmSaveAvatarDialogBinding>inflateInternal(inflater, com.jalrolix.vtt.vn.emoneycustomer.R.layout.dialog_confirm_save_avatar
,                null, false, component);

    }



}
