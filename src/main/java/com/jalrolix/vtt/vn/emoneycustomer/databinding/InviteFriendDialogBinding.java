/*
 * Fills the fields of DialogInviteFriendBinding with the views of dialog_invite_friend and keeps
 * an InviteFriendDialog variable. The constructor maps nine views: the root, plus eight handed to
 * the base constructor in array order. It then clears the layout tags on the root and on three of
 * the base fields. setDialog records the dialog and marks dirty bit 0x1, while invalidateAll uses
 * 0x2; executeBindings resets both without touching the views.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.InviteFriendDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout dialog_invite_friend. Its views sit in the layout in the order of the fields of DialogInviteFriendBinding; no expression
 * of the layout is known, so the variables are only kept.
 */
public class InviteFriendDialogBinding extends DialogInviteFriendBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;

    public InviteFriendDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root, and indexes 1 to 8 go to the base constructor in the
        // order shown below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InviteFriendDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (View) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // These three views carried layout tags used during mapping, and clearing them leaves the
        // tags free.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id is accepted; the dialog reaches the binding only through setDialog.
        return false;
    }

    @Override
    public void setDialog(@Nullable InviteFriendDialog dialog) {
        this.dialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Requesting a rebind after marking the bit lets hasPendingBindings report the change
        // until the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
