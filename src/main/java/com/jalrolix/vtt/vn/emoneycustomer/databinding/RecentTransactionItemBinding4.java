/*
 * Binds a Transaction and an ItemRecentTransactionHandler to a list row. Two TextViews show the
 * transaction's msisdn and amount, and both values are also forwarded to two included child
 * bindings. The setters mark dirty bits (0x1 handler, 0x2 transaction, 0x4 full invalidate) and
 * request a rebind. executeBindings consumes those bits, updates only the affected views and then
 * runs the children. The handler is observed through slot 0, so its change notifications re-mark
 * bit 0x1. A click on the view at index 1 goes through a debounced listener to onClick, which
 * hands the current transaction to the handler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class RecentTransactionItemBinding4 extends RecentTransactionHandlerBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in total: the two included layouts sit under the view at index 1
        // and land at indices 4 and 5, and the divider view with an id lands at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"view_recent_transaction_favorite", "view_recent_transaction_delete"},
            new int[]{4, 5},
            new int[]{R.layout.view_recent_transaction_favorite, R.layout.view_recent_transaction_delete});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 6);
    }
    // views
    @NonNull
    private final LinearLayout favoriteContainer;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final LinearLayout deleteContainer;
    @NonNull
    private final TextView msisdnText;
    // listeners
        private final android.view.View.OnClickListener clickListener;
    @NonNull
    private final ViewRecentTransactionFavoriteBinding favoriteBinding;
    @NonNull
    private final ItemRecentTransactionBinding11 deleteBinding;

    /**
     * -1 marks every bit dirty until invalidateAll sets it to 4.
     */
    private long dirtyFlags = -1;

    public RecentTransactionItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecentTransactionItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single updateRegistration(0, ...)
        // in setHandler.
        super(bindingComponent, root, 1
              , (View) bindings[6]);
        this.favoriteContainer = (LinearLayout) bindings[0];
        this.favoriteContainer.setTag(null);
        this.deleteContainer = (LinearLayout) bindings[1];
        this.deleteContainer.setTag(null);
        this.favoriteBinding = (ViewRecentTransactionFavoriteBinding) bindings[4];
        // Links the child so its rebind requests route through this binding.
        setContainedBinding(this.favoriteBinding);
        this.deleteBinding = (ItemRecentTransactionBinding11) bindings[5];
        setContainedBinding(this.deleteBinding);
        this.msisdnText = (TextView) bindings[2];
        this.msisdnText.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings runs both of
        // them.
        if (favoriteBinding.hasPendingBindings()) {
            return true;
        }
        if (deleteBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The children are invalidated too, so a full rebind also reaches their views.
        favoriteBinding.invalidateAll();
        deleteBinding.invalidateAll();
        requestRebind();
    }

    
    @Override
    // Variable Setter
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 49 go to the handler and transaction setters; any other id returns false.
        if (25 == variableId) {
            setHandler((ItemRecentTransactionHandler) variable);
        } else         if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the handler registered in setHandler.
            return onHandlerChange((ItemRecentTransactionHandler) object, fieldId);
        }
        return false;
    }

    private boolean onHandlerChange(ItemRecentTransactionHandler Handler, int fieldId) {
        // Only field id 0 marks the handler dirty and returns true; a change to any other field id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        // There is no equality check, so every call re-marks bit 0x2 and requests a rebind, even
        // for the same object.
        this.transaction = Transaction;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setHandler(@Nullable ItemRecentTransactionHandler Handler) {
        // Points observation slot 0 at the new handler before it is stored.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler handler = this.handler;
        Transaction transaction = this.transaction;
        java.lang.String transactionTransAmount = null;
        java.lang.String transactionMsisdn = null;
        if ((dirtyFlags & 0x7L) != 0) {


            // Transaction fields are read only when bit 0x2 or 0x4 is set; a null transaction
            // leaves both strings null.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (transaction != null) {
                        // read transaction.msisdn
                        transactionMsisdn = transaction.getMsisdn();
                        // read transaction.transAmount
                        transactionTransAmount = transaction.getTransAmount();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidate (0x4), so handler or transaction updates do not
            // re-attach it.
            BindingAdapters.setDebouncedClickListener(this.deleteContainer, clickListener);
        }
        // Mask 0x5 means a handler change or a full invalidate. Example: flags 0x2 give 0x2 & 0x5
        // = 0, so the children keep their handler, while 0x2 & 0x6 is non-zero, so they receive
        // the new transaction.
        if ((dirtyFlags & 0x5L) != 0) {

                    this.favoriteBinding.setHandler(handler);
                    this.deleteBinding.setHandler(handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    this.favoriteBinding.setTransaction(transaction);
                    this.deleteBinding.setTransaction(transaction);

                    TextViewBindingAdapter.setText(this.msisdnText, transactionMsisdn);
                    TextViewBindingAdapter.setText(this.amountText, transactionTransAmount);
        }
        // The children run last, after receiving the new values above.
        executeBindingsOn(this.favoriteBinding);
        executeBindingsOn(this.deleteBinding);
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // handler.onRecentTransactionClick(transaction)
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler handler = this.handler;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction = this.transaction;

        // Handler and transaction are read at click time, so a click uses the latest values. With
        // no handler the click does nothing, while a null transaction is still passed through.
        boolean handlerNotNull = (handler) != (null);
        if (handlerNotNull) {


            handler.onRecentTransactionClick(transaction);
        }
    }
}
