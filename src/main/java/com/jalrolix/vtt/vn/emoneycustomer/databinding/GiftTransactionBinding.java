/*
 * Binds a Transaction onto a three-row confirmation layout: two included info lines with an
 * included divider between them. setTransaction stores the value in the inherited mTransaction
 * field, raises dirty bit 0x2 and requests a rebind. invalidateAll raises 0x4 and cascades to the
 * three includes. executeBindings later snapshots and clears the bits, writes row labels only on a
 * full rebind and row values on either bit, then runs each include's own pending bindings.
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
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;

public class GiftTransactionBinding extends ConfirmationBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four binding slots: slot 0 is the root LinearLayout and slots 1 to 3 are the
        // includes, in the order gift line, divider, receiver line. The slot index decides which
        // row a field controls.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line"}, new int[]{1, 2, 3}, new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TextValueBinding giftLine;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final IntegerValueBinding giftDivider;
    @NonNull
    private final TextValueBinding receiverLine;

    // Dirty flags: 0x2 transaction, 0x4 full rebind
    private long dirtyFlags = -1;

    public GiftTransactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GiftTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.giftLine = (TextValueBinding) bindings[1];
        setContainedBinding(this.giftLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.giftDivider = (IntegerValueBinding) bindings[2];
        setContainedBinding(this.giftDivider);
        this.receiverLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.receiverLine);
        setRootTag(root);
        // Runs after every include is registered, since invalidateAll cascades into all three and
        // the first executeBindings must set both labels and values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so a pending 0x2 is dropped, but 0x4 alone
            // still passes the 0x6 value mask and values are refreshed too.
            dirtyFlags = 0x4L;
        }
        giftLine.invalidateAll();
        giftDivider.invalidateAll();
        receiverLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (giftLine.hasPendingBindings()) {
            return true;
        }
        if (giftDivider.hasPendingBindings()) {
            return true;
        }
        if (receiverLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the fragment and transaction ids, so the caller can tell whether
        // this layout owns the variable; setFragment keeps nothing.
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((ConfirmationFragment) variable);
        } else if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFragment(@Nullable ConfirmationFragment fragment) {
    }

    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        this.mTransaction = transaction;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that fires while binding runs sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String receiverLineSecondText = null;
        String giftLineSecondText = null;
        Transaction transaction = this.mTransaction;

        // With a null transaction both values stay null and are still passed to the rows below.
        if ((dirtyFlags & 0x6L) != 0 && transaction != null) {
            receiverLineSecondText = transaction.getReceiverMsisdn();
            giftLineSecondText = transaction.getMessage();
        }
        // Labels and the enabled flag depend on no data, so they are written only on a full
        // rebind. Example: setTransaction alone gives bits 0x2, which skips this block but passes
        // the 0x6 check below.
        if ((dirtyFlags & 0x4L) != 0) {
            this.giftLine.setEnabledFlag(true);
            this.giftLine.setFirstText(getRoot().getResources().getString(R.string.gift));
            this.receiverLine.setFirstText(getRoot().getResources().getString(R.string.receiver_number));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.giftLine.setSecondText(giftLineSecondText);
            this.receiverLine.setSecondText(receiverLineSecondText);
        }
        executeBindingsOn(giftLine);
        executeBindingsOn(giftDivider);
        executeBindingsOn(receiverLine);
    }
}
