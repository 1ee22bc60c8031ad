/*
 * Binds one row of a recent-transaction list. It shows the transaction's amount, formatted by
 * currency, and its date, and feeds the handler and transaction to favorite and delete includes.
 * Of these, only the handler is observed. A tap on the row content calls the handler with the
 * transaction held at tap time. A handler change re-pushes only to the includes, a transaction
 * change refreshes the texts and includes, and a full invalidation also attaches the click
 * listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.BR;
import com.jalrolix.vtt.vn.emoneycustomer.R;

/**
 * Variable ids 25, 49 and 10 are accepted; id 10 is taken but has no effect.
 */
public class ItemRecentTransactionBinding17 extends ItemRecentTransactionBinding15 implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {
    /**
     * Included binding at slot 4; it gets the handler and transaction.
     */
    private final ViewRecentTransactionFavoriteBinding favoriteInclude;
    /**
     * Included binding at slot 5, fed the same handler and transaction as the favorite include.
     */
    private final ItemRecentTransactionBinding11 deleteInclude;
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        // The LinearLayout at slot 1 hosts both includes, at slots 4 and 5 in that order.
        INCLUDES.setIncludes(
                1, new String[]{"view_recent_transaction_favorite", "view_recent_transaction_delete"}, new int[]{4, 5}, new int[]{R.layout.view_recent_transaction_favorite, R.layout.view_recent_transaction_delete});
        VIEW_IDS = new android.util.SparseIntArray();
        // The divider has an id but no expressions; it is slot 6 and is passed to the superclass.
        VIEW_IDS.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.viewDivider, 6);
    }

    private final LinearLayout layoutRoot;
    private final android.widget.LinearLayout layoutContent;
    private final TextView amountText;
    private final TextView dateText;
    /**
     * Bits: 0x1 handler, 0x2 transaction, 0x8 full invalidation. The initial -1 is replaced by 0x8
     * in the constructor.
     */
    private long mDirtyFlags = -1;
    private final android.view.View.OnClickListener clickListener;

    public ItemRecentTransactionBinding17(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the content layout at 1, the two texts at 2 and 3, the
        // includes at 4 and 5, the divider at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private ItemRecentTransactionBinding17(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, local id 0, which is the handler.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[6]);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutContent = (android.widget.LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.favoriteInclude = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewRecentTransactionFavoriteBinding) bindings[4];
        setContainedBinding(this.favoriteInclude);
        this.deleteInclude = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemRecentTransactionBinding11) bindings[5];
        setContainedBinding(this.deleteInclude);

        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated, so they rebind in full on the next pass.
        favoriteInclude.invalidateAll();
        deleteInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include counts as pending here.
        if (favoriteInclude.hasPendingBindings()) {
            return true;
        }
        if (deleteInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is the handler, 49 the transaction and 10 the view model; anything else returns
        // false.
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler) variable);
        } else if (49 == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction) variable);
        } else if (10 == variableId) {
            setViewModel((com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler Handler) {
        // The handler is observed as field 0. A BR._all notification from it sets 0x1 again, which
        // re-pushes it to both includes.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler Handler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Not observed; changes inside the transaction are not seen until it is set again or the
     * binding is invalidated.
     */
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction) {
        this.transaction = Transaction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * The view model is not kept, and no bit is set, so passing id 10 to setVariable changes
     * nothing on screen.
     */
    public void setViewModel(@Nullable com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker ViewModel) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String stringFormatAmountTextAmountTextResourcesGetStringCom = null;
        java.lang.String transactionCreatDateText = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler handler = this.handler;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction = this.transaction;
        int transactionCurrency = 0;
        java.lang.String transactionTransAmount = null;
        // 0xa is transaction or full invalidation. A handler-only pass skips the reads, and the
        // texts are not touched.
        if ((dirtyFlags & 0xaL) != 0) {
            // transaction
            if (transaction != null) {
                // A null transaction leaves the amount and date null and the currency 0, so the
                // USD pattern is used for the amount.
                transactionTransAmount = transaction.getTransAmount();
                transactionCurrency = transaction.getCurrency();
                transactionCreatDateText = transaction.creatDateText();
            }
            // currency 0 is shown in USD, any other in KHR
            boolean currencyUsd = transactionCurrency == 0;
            if ((dirtyFlags & 0xaL) != 0) {
                if (currencyUsd) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: with currency 0 and amount "12.5", the R.string.x_usd pattern is formatted
            // with "12.5"; any other currency value selects R.string.x_khr instead.
            stringFormatAmountTextAmountTextResourcesGetStringCom = java.lang.String.format(amountText.getResources().getString(currencyUsd
                    ? R.string.x_usd
                    : R.string.x_khr), transactionTransAmount);
        }
        // Set only on full invalidation, because the listener is final.
        if ((dirtyFlags & 0x8L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.layoutContent, this.clickListener);
        }
        // 0x9 means a new handler or a full pass. Both includes get the same handler.
        if ((dirtyFlags & 0x9L) != 0) {
            this.favoriteInclude.setHandler(handler);
            this.deleteInclude.setHandler(handler);
        }
        // Same mask as the reads above, so the texts are pushed only in passes where they were
        // just computed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.favoriteInclude.setTransaction(transaction);
            this.deleteInclude.setTransaction(transaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, stringFormatAmountTextAmountTextResourcesGetStringCom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, transactionCreatDateText);
        }
        // Runs after the setters above, so the includes bind the new handler and transaction in
        // this pass.
        executeBindingsOn(this.favoriteInclude);
        executeBindingsOn(this.deleteInclude);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // handler
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler handler = this.handler;
        // transaction
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction = this.transaction;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // The transaction is passed as read at tap time and may be null; with no handler set, the
        // tap does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onRecentTransactionClick(transaction);
        }
    }
}
