/*
 * Wraps an included recent-transaction layout and forwards a handler and a Transaction into its
 * RecentTransactionItemBinding. The outer binding keeps its own dirty bits: 0x1 handler, 0x2
 * transaction, 0x4 full refresh. executeBindings passes down only the changed values and then runs
 * the child's bindings in the same pass. Invalidation and pending checks also cover the child, and
 * the handler is observed, so a notification from it marks the handler dirty again.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;

public class ItemRecentTransactionBinding18 extends ItemRecentTransactionBinding16 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the bindings array; the include inside the root (index 0) lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"layout_recent_transaction"},
                new int[]{1},
                new int[]{R.layout.layout_recent_transaction});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final RecentTransactionItemBinding mHandlerBinding;
    private long mDirtyFlags = -1;

    public ItemRecentTransactionBinding18(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the included child binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemRecentTransactionBinding18(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the handler under local id 0.
        super(bindingComponent, root, 1);
        this.mHandlerBinding = (RecentTransactionItemBinding) bindings[1];
        // Registers the child so it is treated as part of this binding.
        setContainedBinding(this.mHandlerBinding);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh reaches the included views as well.
        mHandlerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (mHandlerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setHandler((ItemRecentTransactionHandler) variable);
        } else if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable ItemRecentTransactionHandler handler) {
        // Moves observation from the previous handler to the new one, so its notifications arrive
        // in onFieldChange under local id 0.
        updateRegistration(0, handler);
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setTransaction(@Nullable Transaction transaction) {

        this.transaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHandlerChanged((ItemRecentTransactionHandler) object, fieldId);
        }
        return false;
    }

    private boolean onHandlerChanged(ItemRecentTransactionHandler handler, int fieldId) {
        // Field id 0 is the data binding "all properties changed" id; any other property change of
        // the handler is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemRecentTransactionHandler handler = this.handler;
        Transaction transaction = this.transaction;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Mask 0x5 means the handler changed, was notified, or a full refresh is pending.
            this.mHandlerBinding.setHandler(handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 means the transaction changed or a full refresh is pending.
            this.mHandlerBinding.setTransaction(transaction);
        }
        // Runs the child's pending bindings now, so the included views show the forwarded values
        // in this same pass.
        executeBindingsOn(this.mHandlerBinding);
    }
}
