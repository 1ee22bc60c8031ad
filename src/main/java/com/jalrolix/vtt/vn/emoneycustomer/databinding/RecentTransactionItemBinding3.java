/*
 * Fills a recent-transaction row with a transaction's payment code, creation date text and amount
 * text. setTransaction stores the transaction, sets bit 0x2 and requests a rebind. executeBindings
 * takes a snapshot of the flags, clears them and rewrites the three text views when that bit or
 * the full-invalidate bit 0x4 is set. The view-holder setter keeps nothing, and there are no
 * observable slots or click listeners.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class RecentTransactionItemBinding3 extends
        com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemRecentTransactionBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * cvRoot, cvIcon and ivDelete carry no binding expressions. This table places them at indices
     * 4, 5 and 6 so the superclass receives them, and this class never updates them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvRoot, 4);
        sViewsWithIds.put(R.id.cvIcon, 5);
        sViewsWithIds.put(R.id.ivDelete, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public RecentTransactionItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root layout, 1 to 3 are the bound text views and 4 to 6 are
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecentTransactionItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is zero observable slots, which is why onFieldChange has nothing to
        // route and returns false.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // Sets 0x4 so that the first pass writes all three texts, clearing them when no
        // transaction has been set yet.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 goes to bindViewHolder and 49 to setTransaction. Any other id returns false.
        if (25 == variableId) {
            bindViewHolder((com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter.RecentTransactionAdapter.ViewHolder) variable);
        }
        else if (49 == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The holder is not used by any binding expression of this layout.
    @Override
    public void bindViewHolder(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter.RecentTransactionAdapter.ViewHolder holder) {
    }
    @Override
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so the next pass rewrites all three texts together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setTransaction call during this
        // pass marks the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // transaction
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction = this.transaction;
        // transaction.paymentCode
        java.lang.String transactionPaymentCode = null;
        // transaction.transAmountText
        java.lang.String transactionTransAmountText = null;
        // transaction.creatDateText()
        java.lang.String transactionCreatDateText = null;

        // With a null transaction all three values stay null while the next block still runs.
        // Title, date and amount are therefore cleared rather than left showing an earlier
        // transaction's values.
        if ((dirtyFlags & 0x6L) != 0 && transaction != null) {
            transactionPaymentCode = transaction.getPaymentCode();
            transactionTransAmountText = transaction.getTransAmountText();
            transactionCreatDateText = transaction.creatDateText();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, transactionPaymentCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, transactionCreatDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, transactionTransAmountText);
        }
    }
    // dirty flag
    /* flag mapping
        flag 1 (0x2L): transaction
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
