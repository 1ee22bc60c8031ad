/*
 * Binds the confirm-save-avatar dialog layout. The constructor collects seven views through
 * mapBindings, hands six of them to the superclass and keeps the root LinearLayout itself. No
 * observable fields are registered and executeBindings writes nothing to any view, so the
 * dirty-flag cycle only tracks whether a rebind is pending. setVariable accepts only variable id
 * 25, which it casts to ConfirmSaveAvatarDialog.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.dialogupgrade.ConfirmSaveAvatarDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class ConfirmSaveAvatarDialogBinding2 extends ConfirmSaveAvatarDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each layout view id to its slot in the array built by mapBindings. Slot 0 is the
        // root and has no entry here, which is why the array size passed below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRankAccount, 1);
        sViewsWithIds.put(R.id.lnimage, 2);
        sViewsWithIds.put(R.id.imgAvatar, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.tvSave, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
    }

    // views
    private final LinearLayout mRootLayout;
    /**
     * Starts at -1L, with every bit set, so a binding counts as pending from creation.
     * invalidateAll in the constructor then narrows it to bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ConfirmSaveAvatarDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConfirmSaveAvatarDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. That matches onFieldChange, which always
        // returns false.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.mRootLayout = ((LinearLayout) bindings[0]);
        // Clears the tag that mapBindings used to find the root, then setRootTag ties the root
        // view to this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A non-ConfirmSaveAvatarDialog object passed with id 25
        // throws ClassCastException at the cast.
        if (25 == variableId) {
            setDialog((ConfirmSaveAvatarDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(ConfirmSaveAvatarDialog Dialog) {
    }

    // SET VIEWS DATA -----------------------------------------------------------------------------------
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings reports false until
            // invalidateAll sets bit 0x2 again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
