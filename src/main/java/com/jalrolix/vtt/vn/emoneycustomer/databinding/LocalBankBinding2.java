/*
 * Shows a LocalBank's header title in the single TextView that is the layout root. setBank stores
 * the model, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings
 * writes the title when either bit is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank;

public class LocalBankBinding2 extends LocalBankBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final TextView mboundView0;

    public LocalBankBinding2(DataBindingComponent bindingComponent, View root) {
        // One slot, the root TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LocalBankBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so changes inside the LocalBank show only when setBank is called
        // again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Overwrites any pending bits, but the 0x3 mask in executeBindings still covers the
            // result.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted.
        if (49 == variableId) {
            setBank((LocalBank) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBank(LocalBank Bank) {
        this.mLocalBank = Bank;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setBank call made during binding leaves its own bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        LocalBank Bank = mLocalBank;
        String BankHeaderTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no bank, the title stays null and the TextView is set to null.
            if (Bank != null) {
                // read bank.headerTitle
                BankHeaderTitle = Bank.getHeaderTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, BankHeaderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
