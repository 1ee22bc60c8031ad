/*
 * Binds the success-transaction layout. It holds only the root and an action text view, and a tap
 * on that text calls addFavourite on the stored fragment. setVariable accepts variable 25 as the
 * fragment and 49 as a Transaction, but only the fragment is stored. executeBindings does one
 * thing: on a full invalidation it attaches the click listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class SuccessTransactionBinding13 extends SuccessTransactionFragmentBinding3 implements ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With a null id map, mapBindings finds views only through their binding tags. Both slots,
     * root 0 and text 1, are found that way.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView mActionText;
    private final LinearLayout mRootLayout;
    // listeners
    private final View.OnClickListener mClickListener;
    /**
     * -1L at first, then 0x4 after the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SuccessTransactionBinding13(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SuccessTransactionBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view fields are handed to the superclass and no observables are registered, so
        // onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        this.mRootLayout = ((LinearLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        this.mActionText = ((TextView) bindings[1]);
        this.mActionText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for ids 25 and 49 and false for all others. A wrong object type under
        // either id throws at its cast.
        switch (variableId) {
            case 25: {
                setFragment((SuccessTransactionFragment) variable);
                return true;
            }
            case 49: {
                setTransaction((Transaction) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(SuccessTransactionFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so a new fragment causes a pass that changes no
            // views. onClick still uses the new fragment because it reads the field on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setTransaction(Transaction transaction) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations -----------------------------------------------------------------------------------
    @Override
    public final void onClick(int sourceId, View view) {
        // When the fragment is null the tap is ignored.
        final SuccessTransactionFragment callback = fragment;
        final boolean callbackNotNull = callback != null;
        if (callbackNotNull) {
            callback.addFavourite();
        }
    }

    // SET VIEWS DATA -----------------------------------------------------------------------------------
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x4 comes only from invalidateAll, so the listener is attached again only after a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.mActionText, this.mClickListener);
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
            // Replaces rather than ORs, which drops any pending 0x1, because 0x4 alone drives the
            // only view work.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
