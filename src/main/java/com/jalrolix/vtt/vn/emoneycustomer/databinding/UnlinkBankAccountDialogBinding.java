/*
 * Binds the unlink-bank-account dialog layout: two buttons found by tag (slots 1 and 2) and three
 * id-mapped views (warning block, title and content) go to the base class under a RelativeLayout
 * root. Two listeners carry source ids 1 and 2. executeBindings attaches them on a full
 * invalidate, and onClick sends id 1 to onClickYes and id 2 to onClickNo on the current dialog.
 * Nothing happens while no dialog is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.dialog.UnlinkBankAccountDialog;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class UnlinkBankAccountDialogBinding extends DialogUnlinkBankAccountBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRootView;
    /**
     * The name of each listener matches the dialog method its id reaches: Yes carries id 1 and No
     * carries id 2.
     */
    private final View.OnClickListener mClickCallbackYes;
    private final View.OnClickListener mClickCallbackNo;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 3 to 5, after the two tagged buttons, which gives 6 slots including
        // the root.
        sViewsWithIds.put(R.id.lnWarning, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_content, 5);
    }

    private long mDirtyFlags = -1;

    public UnlinkBankAccountDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UnlinkBankAccountDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (Button) bindings[1]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        mClickCallbackYes = new ClickListener(this, 1);
        mClickCallbackNo = new ClickListener(this, 2);
        this.invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setDialog((UnlinkBankAccountDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(UnlinkBankAccountDialog dialog) {
        // executeBindings never tests 0x1. onClick reads this.dialog when a click happens, so
        // replacing the dialog does not require attaching the listeners again.
        this.dialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached only on a full invalidate (0x2), and the constructor triggers
        // one.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.confirmButton, mClickCallbackNo);
            BindingAdapters.setDebouncedClickListener(this.cancelButton, mClickCallbackYes);

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped, which has no effect
            // of its own.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // dialog
        UnlinkBankAccountDialog dialog2 = this.dialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = (dialog2) != (null);
        // Clicks are ignored until setDialog has supplied a dialog.
        if (dialogJavaLangObjectNull) {


            // Any id other than 1 or 2 falls through and does nothing.
            switch (sourceId) {


                case 1: {
                    dialog2.onClickYes();
                    break;
                }
                case 2: {
                    dialog2.onClickNo();
                    break;
                }
            }
        }
    }
}
