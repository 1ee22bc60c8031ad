/*
 * Fills the lucky amount confirmation rows: three included info lines for the receiver, amount and
 * fee, separated by two divider includes. setTransaction raises bit 0x1 and invalidateAll raises
 * bit 0x2. executeBindings writes the row labels only for 0x2 and the values for either bit. It
 * then runs each included binding so that their text shows in the same pass.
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

/**
 * Binding for layout layout_lucky_amount_confirmation (the fields of LayoutLuckyAmountConfirmationBinding): the
 * confirm lines of bought lucky turns, the receiver's phone, the amount and the fee (in the transaction's currency).
 */
public class TransactionBinding3 extends LayoutLuckyAmountConfirmationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Six slots: slot 0 is the root LinearLayout, and slots 1 to 5 hold the includes in array
        // order, alternating info line and divider.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line,
                R.layout.item_divider_line, R.layout.item_info_line});
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextValueBinding receiverInfo;
    @NonNull
    private final TextValueBinding amountInfo;
    @NonNull
    private final TextValueBinding feeInfo;
    @NonNull
    private final ViewDataBinding receiverDivider;
    @NonNull
    private final ViewDataBinding amountDivider;

    public TransactionBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TransactionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The casts follow the include order: slots 1, 3 and 5 are info lines, and slots 2 and 4
        // are dividers. setContainedBinding ties each child to this binding.
        this.receiverInfo = (TextValueBinding) bindings[1];
        setContainedBinding(this.receiverInfo);
        this.receiverDivider = (ViewDataBinding) bindings[2];
        setContainedBinding(this.receiverDivider);
        this.amountInfo = (TextValueBinding) bindings[3];
        setContainedBinding(this.amountInfo);
        this.amountDivider = (ViewDataBinding) bindings[4];
        setContainedBinding(this.amountDivider);
        this.feeInfo = (TextValueBinding) bindings[5];
        setContainedBinding(this.feeInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind. Each included row keeps its own flags, so each row is
            // invalidated too.
            mDirtyFlags = 0x2L;
        }
        receiverInfo.invalidateAll();
        receiverDivider.invalidateAll();
        amountInfo.invalidateAll();
        amountDivider.invalidateAll();
        feeInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any of the five included rows still has
        // unapplied changes.
        return receiverInfo.hasPendingBindings() || receiverDivider.hasPendingBindings()
            || amountInfo.hasPendingBindings() || amountDivider.hasPendingBindings() || feeInfo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id is accepted here, so the transaction reaches this binding only through
        // setTransaction.
        return false;
    }

    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        this.mTransaction = transaction;
        synchronized(this) {
            // Bit 0x1 marks a new transaction and leaves the labels as they are.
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
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter called during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = this.mTransaction;
        // Labels do not depend on the transaction, so they are written only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            android.content.res.Resources res = getRoot().getResources();
            this.receiverInfo.setFirstText(res.getString(R.string.receiver_phone_number));
            this.amountInfo.setFirstText(res.getString(R.string.amount));
            this.feeInfo.setFirstText(res.getString(R.string.fee));
        }
        // The 0x3 mask covers both a new transaction and a full rebind; with a null transaction
        // the rows keep whatever values they had.
        if ((dirtyFlags & 0x3L) != 0 && transaction != null) {
            // Currency code 1 picks x_khr and any other code, for example 2, picks x_usd; the same
            // format serves both the amount and the fee.
            int currencyFormat = transaction.getCurrency() == 1 ? R.string.x_khr : R.string.x_usd;
            android.content.res.Resources res = getRoot().getResources();
            this.receiverInfo.setSecondText(transaction.getReceiverMsisdn());
            this.amountInfo.setSecondText(res.getString(currencyFormat, transaction.getAmountFormatNumber()));
            this.feeInfo.setSecondText(res.getString(currencyFormat, transaction.getFeeFormatNumber()));
        }
        // Runs each row's pending bindings now, so the texts set above appear in this same pass.
        executeBindingsOn(receiverInfo);
        executeBindingsOn(receiverDivider);
        executeBindingsOn(amountInfo);
        executeBindingsOn(amountDivider);
        executeBindingsOn(feeInfo);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
