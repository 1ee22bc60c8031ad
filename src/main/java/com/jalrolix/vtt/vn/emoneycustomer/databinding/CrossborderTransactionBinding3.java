/*
 * Binds a CrossborderTransactionFragment to a layout whose only bound view is a RecyclerView, and
 * gives that list the fragment's adapter. Setting the fragment sets a dirty bit and asks for a
 * rebind. executeBindings then reads the adapter and hands it to
 * RecyclerBindingAdapters.setAdapter. Two bits track pending work: 0x1 for a new fragment and 0x2
 * for the full bind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder.CrossborderTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter;

public class CrossborderTransactionBinding3 extends CrossborderTransactionBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    public CrossborderTransactionBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into a one-slot array. Because viewsWithIds is
        // null, slot 0 is the root view itself, which is the RecyclerView passed to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private CrossborderTransactionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.transactionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2, the full-bind bit, so the next
                // executeBindings re-reads the adapter even if no fragment was ever set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the fragment variable
        if (25 == variableId) {
            setFragment((CrossborderTransactionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable CrossborderTransactionFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(25) tells observers of this binding that the fragment variable
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setFragment that arrives during
            // the bind sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CrossborderTransactionFragment fragment = this.fragment;
        TransactionListAdapter<CrossborderTransactionFragment> fragmentAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no fragment the adapter stays null, and null is what the RecyclerView receives.
            if (fragment != null) {
                // read fragment.adapter
                fragmentAdapter = fragment.getAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerBindingAdapters.setAdapter(this.transactionList, fragmentAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
