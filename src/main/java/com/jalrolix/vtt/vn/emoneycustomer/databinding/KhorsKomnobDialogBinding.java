/*
 * Concrete binding for a dialog layout that hands six views to its base and tracks the dialog
 * variable through a dirty mask, without writing to any view. setDialog stores the dialog, sets
 * bit 0x1 under the object lock and requests a rebind. invalidateAll replaces the mask with 0x2,
 * and executeBindings clears it. setVariable rejects every id, so the dialog can only be set
 * through setDialog.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;
import android.widget.ImageView;
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.KhorsKomnobDialog;
import android.widget.TextView;

/**
 * Binding for layout dialog_khors_komnob. Its views sit in the layout in the order of the fields of DialogKhorsKomnobBinding; no expression
 * of the layout is known, so the variables are only kept.
 */
public class KhorsKomnobDialogBinding extends DialogKhorsKomnobBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;

    public KhorsKomnobDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: slot 0 goes to mboundView0, and slots 1 to 6 are cast to
        // views in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private KhorsKomnobDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order: the card at 1, four images
        // at 2 to 5, and the text view at 6.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, textView has its tag cleared after mapping.
        this.textView.setTag(null);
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
        return false;
    }

    @Override
    public void setDialog(@Nullable KhorsKomnobDialog dialog) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, then invalidateAll in the constructor sets it to 0x2. hasPendingBindings
     * stays true until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
