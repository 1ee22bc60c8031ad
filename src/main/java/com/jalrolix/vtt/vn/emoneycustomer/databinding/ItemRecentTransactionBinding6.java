/*
 * Binds one recent-transaction row. The Transaction supplies the account number, amount and date
 * texts, and the handler receives row clicks. Both are also passed to the included favorite and
 * delete layouts. Setters record bits in dirtyFlags and request a rebind; executeBindings pushes
 * values into the row and both child bindings, then runs the children's bindings in the same pass.
 * The handler is observed, so a change it notifies makes this binding hand it to the children
 * again.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.BR;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;

public class ItemRecentTransactionBinding6 extends ItemRecentTransactionBinding5 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the inner LinearLayout, includes the favorite and delete layouts, whose bindings
        // land in slots 5 and 6. Slots 7 and 8 are the icon and divider, which have no binding
        // expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[]{"view_recent_transaction_favorite", "view_recent_transaction_delete"},
                new int[]{5, 6},
                new int[]{R.layout.view_recent_transaction_favorite, R.layout.view_recent_transaction_delete});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 7);
        sViewsWithIds.put(R.id.viewDivider, 8);
    }

    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ViewRecentTransactionFavoriteBinding includeFavorite;
    private final ItemRecentTransactionBinding11 includeDelete;
    private final TextView tvAccountNumber;
    private final TextView tvAmount;
    private final TextView tvDate;
    private final View.OnClickListener mCallback;
    /**
     * Bits: 0x1 handler, 0x2 transaction, 0x8 full refresh. The constructor's invalidateAll
     * replaces the initial -1 with 8.
     */
    private long dirtyFlags = -1;

    public ItemRecentTransactionBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemRecentTransactionBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[7]
                , (View) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.includeFavorite = (ViewRecentTransactionFavoriteBinding) bindings[5];
        // Registers the included binding as a child; this class itself forwards
        // hasPendingBindings, invalidateAll and executeBindings to it.
        setContainedBinding(this.includeFavorite);
        this.includeDelete = (ItemRecentTransactionBinding11) bindings[6];
        setContainedBinding(this.includeDelete);
        this.tvAccountNumber = (TextView) bindings[2];
        this.tvAccountNumber.setTag(null);
        this.tvAmount = (TextView) bindings[3];
        this.tvAmount.setTag(null);
        this.tvDate = (TextView) bindings[4];
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A row counts as pending while either child binding still has work.
        if (includeFavorite.hasPendingBindings()) {
            return true;
        }
        if (includeDelete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x8 is in every mask tested in executeBindings
            // (0x8, 0x9, 0xa).
            dirtyFlags = 8;
        }
        includeFavorite.invalidateAll();
        includeDelete.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((ItemRecentTransactionHandler) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandler(ItemRecentTransactionHandler Handler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 sets the handler, 49 the transaction and 10 the item state; any other id returns
        // false.
        if (25 == variableId) {
            setHandler((ItemRecentTransactionHandler) variable);
        } else if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else if (10 == variableId) {
            setItemState((PaymentMarker) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable ItemRecentTransactionHandler Handler) {
        // Registers the handler at slot 0, so a change it notifies later comes back through
        // onFieldChange and sets bit 0x1.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setTransaction(@Nullable Transaction Transaction) {
        // The transaction is not observed, so changes inside the same object show only after
        // setTransaction or invalidateAll runs again.
        this.mTransaction = Transaction;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables
        // Handler
        ItemRecentTransactionHandler Handler = mHandler;
        // Transaction
        Transaction Transaction = mTransaction;
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;


        // Handler and transaction are read when the click happens; the handler receives whatever
        // transaction is set then, which may be null.
        HandlerJavaLangObjectNull = (Handler) != (null);
        if (HandlerJavaLangObjectNull) {
            Handler.onRecentTransactionClick(Transaction);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field Handler
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler Handler = mHandler;
        // field Transaction
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction = mTransaction;
        // field Transaction.getTransAmountText()
        java.lang.String TransactionGetTransAmountText = null;
        // field Transaction != null
        boolean TransactionJavaLangObjectNull = false;
        // field Transaction.getBankAccountNumber()
        java.lang.String TransactionGetBankAccountNumber = null;
        // field Transaction.creatDateText()
        java.lang.String TransactionCreatDateText = null;

        // With a null transaction the three texts stay null, and null is still what setText
        // receives below.
        TransactionJavaLangObjectNull = (Transaction) != (null);
        if ((dirtyFlags & 0xaL) != 0 && TransactionJavaLangObjectNull) {


            TransactionGetTransAmountText = Transaction.getTransAmountText();
            TransactionGetBankAccountNumber = Transaction.getBankAccountNumber();
            TransactionCreatDateText = Transaction.creatDateText();
        }
        // The click listener never changes, so it is attached to the inner layout only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.mboundView1, mCallback);
        }
        // Example: setHandler alone leaves dirtyFlags at 0x1. 0x1 & 0x9 is nonzero, so both
        // children get the handler. 0x1 & 0xa is zero, so the texts and the children's
        // transactions are not rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            this.includeFavorite.setHandler(Handler);
            this.includeDelete.setHandler(Handler);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeFavorite.setTransaction(Transaction);
            this.includeDelete.setTransaction(Transaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNumber, TransactionGetBankAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, TransactionGetTransAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, TransactionCreatDateText);
        }
        // The children execute last, so the handler and transaction just set on them apply in this
        // same pass.
        executeBindingsOn(includeFavorite);
        executeBindingsOn(includeDelete);
    }

    // setter for itemState
    public void setItemState(@Nullable com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker ItemState) {
        // itemState is not used by this layout's bindings
    }
}
