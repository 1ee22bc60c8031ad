/*
 * Wires the redeem confirmation dialog's two buttons to the handler of a DialogConfirmRedeem. The
 * constructor maps seven slots, keeps the root and both buttons, makes one ClickListener per
 * button and calls invalidateAll. The first executeBindings pass after that sees bit 0x2 and
 * attaches both listeners through BindingAdapters.setDebouncedClickListener. A tap then comes back
 * to onClick with its id, and onClick reads mHandler at that moment. setDialog stores the dialog
 * and sets bit 0x1, which executeBindings clears without touching any view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogConfirmRedeem;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for layout dialog_confirm_redeem. Its views sit in the layout in the order of the fields of
 * DialogConfirmRedeemBinding2, then its two buttons: Later (binding_5) and Redeem now (binding_6), whose
 * taps go to the handler the dialog sets (onLater, onSure).
 */
public class DialogConfirmRedeemBinding3 extends DialogConfirmRedeemBinding2 implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    @NonNull
    private final Button laterButton;
    @NonNull
    private final Button sureButton;
    @Nullable
    private final View.OnClickListener laterListener;
    @Nullable
    private final View.OnClickListener sureListener;

    public DialogConfirmRedeemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the views given to the parent, and 5 and 6 are
        // the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogConfirmRedeemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.laterButton = (Button) bindings[5];
        this.laterButton.setTag(null);
        this.sureButton = (Button) bindings[6];
        this.sureButton.setTag(null);
        setRootTag(root);
        // ids 1 (later) and 2 (sure) pick the branch in onClick
        this.laterListener = new ClickListener(this, 1);
        this.sureListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The handler is read once into a local, so the null check and the call see the same
        // object even if the field changes in between.
        DialogConfirmRedeem handler = this.mHandler;
        if (handler == null) {
            return;
        }
        // An id other than 1 or 2 is ignored.
        if (sourceId == 1) {
            handler.onLater();
        } else if (sourceId == 2) {
            handler.onSure();
        }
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
        // Returns false for every id, so setDialog is the only way to set the dialog.
        return false;
    }

    @Override
    public void setDialog(@Nullable DialogConfirmRedeem dialog) {
        this.dialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter called during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners go on once (0x2, invalidate all); they read the handler at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.laterButton, this.laterListener);
            BindingAdapters.setDebouncedClickListener(this.sureButton, this.sureListener);
        }
    }

    /**
     * Replaced by 0x2 when the constructor calls invalidateAll, since field initializers run
     * before the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
