/*
 * Binds a Bank to one TextView that shows the bank's header title. setVariable routes variable ids
 * to the setters. setBank stores the bank, marks a dirty bit and asks for a rebind.
 * executeBindings later reads and clears the dirty bits under the instance lock and writes the
 * text. The activity variable is accepted but has no effect on the view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.VietnamTransferActivity;

public class BankTitleBinding extends BankItemBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView headerView;

    /**
     * Maps the inflated layout into a one-slot array, where slot 0 holds the header TextView.
     */
    public BankTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BankTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.headerView = (android.widget.TextView) bindings[0];
        // Clears the view's tag once the view has been mapped into its slot.
        this.headerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. It replaces the all-ones starting value, so
                // after construction only this bit is pending.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 goes to a setter that does nothing, yet setVariable still returns true for it.
        if (25 == variableId) {
            setActivity((VietnamTransferActivity) variable);
        }
        else if (49 == variableId) {
            setBank((Bank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable VietnamTransferActivity activity) {
        // activity is not bound in this layout
    }
    public void setBank(@Nullable Bank bank) {
        this.bank = bank;
        synchronized(this) {
            // Bit 0x2 marks the bank as changed. executeBindings tests mask 0x6, so either this
            // bit or a full invalidation rewrites the header.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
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
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // sets a fresh bit for a later pass, and that bit is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field currentHeaderTitle
        java.lang.String currentHeaderTitle = null;
        // field currentBank
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank currentBank = bank;

        if ((dirtyFlags & 0x6L) != 0) {


            // With a null bank the title stays null, so the header text is set to null and the
            // previous bank's title does not stay on screen.
            if (currentBank != null) {
                // read currentBank.getHeaderTitle()
                currentHeaderTitle = currentBank.getHeaderTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, currentHeaderTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
