/*
 * Shows a finished insurance payment by passing the transaction to the binding of the included
 * confirm layout, which draws the rows. invalidateAll sets bit 0x1 and setTransaction sets bit
 * 0x2. executeBindings forwards the transaction for either bit and then runs the child's bindings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

/**
 * Binding for layout layout_insurance_payment_success: the paid premium's rows (transaction id, policy number, name,
 * premium, fee), laid out as on the confirm step (layout_insurance_payment_confirm, included in slot 1).
 */
public class TransactionBinding9 extends TransactionSummaryBinding6 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Two slots: the root at index 0 and the included confirm layout's binding at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"layout_insurance_payment_confirm"}, new int[] {1},
                new int[] {R.layout.layout_insurance_payment_confirm});
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final TransactionSummaryBinding5 details;

    public TransactionBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TransactionBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.details = (TransactionSummaryBinding5) bindings[1];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.details);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Unlike setTransaction, this sets bit 0x1. The included binding is invalidated as
            // well, so its own rows are redrawn.
            mDirtyFlags = 0x1L;
        }
        details.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this reports true until both levels
        // are applied.
        return details.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every id, so the transaction must come through setTransaction.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 joins the full-rebind bit 0x1 and the transaction bit 0x2. The value passed on
        // is the field that setTransaction stored, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            details.setTransaction(transaction);
        }
        // Applies the child's pending bindings inside this pass, so the forwarded transaction
        // shows at once.
        executeBindingsOn(details);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction) {
        this.transaction = transaction;
        synchronized(this) {
            // Bit 0x2 marks a new transaction here, the reverse of the bit meanings in
            // TransactionBinding3.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
}
