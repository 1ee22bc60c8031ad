/*
 * Binds a Transaction and an ItemRecentTransactionHandler to a list row. The row shows the service
 * code, a creation-date text and an amount labelled as KHR or USD, and forwards both variables to
 * two included button bindings. Setters OR a bit into mDirtyFlags and request a rebind: 0x1 for
 * the handler and 0x2 for the transaction, while invalidateAll sets 0x4 for one-time setup.
 * executeBindings takes and clears those bits under lock, derives 0x8 or 0x10 to choose the
 * currency template, and updates only the views whose bits are set. A tap on layoutDetail reaches
 * onClick through a debounced listener and calls the handler with the current transaction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.MoneyUtils;

public class RecentTransactionItemBindingImpl extends ItemRecentTransactionBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots are used in total. The view in slot 1 includes the favorite and
        // delete layouts, which land in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"view_recent_transaction_favorite", "view_recent_transaction_delete"}, new int[]{5, 6}, new int[]{R.layout.view_recent_transaction_favorite, R.layout.view_recent_transaction_delete});
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no binding expression, so it only gets slot 7 and is handed to
        // the base class.
        sViewsWithIds.put(R.id.viewDivider, 7);
    }

    /**
     * Created with id 1; a click calls back into onClick(int, View) on this binding.
     */
    private final View.OnClickListener mCallback;
    // views
    private final LinearLayout layoutRoot;
    private final LinearLayout layoutDetail;
    private final ViewRecentTransactionFavoriteBinding favoriteButtonLayout;
    private final ItemRecentTransactionBinding11 deleteButtonLayout;
    private final TextView codeText;
    private final TextView amountText;
    private final TextView serviceText;

    /**
     * Starts with all bits set, but invalidateAll in the constructor immediately replaces this
     * with 4.
     */
    private long mDirtyFlags = -1L;

    public RecentTransactionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an 8-entry array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RecentTransactionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, namely the handler, which is registered under local id 0 in
        // setHandler.
        super(bindingComponent, root, 1, (View) bindings[7]);
        // views
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view's tag is free
        // afterwards.
        this.layoutRoot.setTag(null);

        this.layoutDetail = (LinearLayout) bindings[1];
        this.layoutDetail.setTag(null);

        this.favoriteButtonLayout = (ViewRecentTransactionFavoriteBinding) bindings[5];
        // Makes the included binding a child of this one, so it follows this binding's lifecycle.
        setContainedBinding(this.favoriteButtonLayout);

        this.deleteButtonLayout = (ItemRecentTransactionBinding11) bindings[6];
        setContainedBinding(this.deleteButtonLayout);

        this.codeText = (TextView) bindings[2];
        this.codeText.setTag(null);

        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);

        this.serviceText = (TextView) bindings[4];
        this.serviceText.setTag(null);


        // Associates this binding with the root view so it can later be retrieved from that view.
        setRootTag(root);

        // listeners
        this.mCallback = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);

        // invalidate the data binding
        invalidateAll();
    }

    /**
     * Pending if this binding has unprocessed bits or if either included button binding still has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (favoriteButtonLayout.hasPendingBindings()) {
            return true;
        }

        if (deleteButtonLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set. Because the masks 0x5 and 0x6 used in executeBindings both
            // contain it, a full invalidate still re-runs the handler and transaction sections as
            // well as the click setup.
            mDirtyFlags = 4L;
        }

        // Children are invalidated too, so their own state is refreshed in the same pass.
        favoriteButtonLayout.invalidateAll();
        deleteButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local id 0 is the handler registered in setHandler; any other local id is
                // ignored.
                return onChangeHandler((ItemRecentTransactionHandler) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHandler(ItemRecentTransactionHandler handler, int fieldId) {
        // 0 means any property of the handler changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 25 and 49 select the handler and the transaction. Any other id returns false,
        // telling the caller that this binding has no such variable.
        if (25 == variableId) {
            setHandler((ItemRecentTransactionHandler) variable);
        } else if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(ItemRecentTransactionHandler handler) {
        // Swaps the observed object at local id 0, so later property changes on the new handler
        // arrive through onFieldChange. A null handler simply clears that observation.
        updateRegistration(0, handler);
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setTransaction(Transaction transaction) {
        // The transaction is not registered for observation, so only calling this setter again
        // marks bit 0x2; changes made inside the same object are not seen.
        this.mTransaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClick(int index, View view) {
        // The fields are read at click time, so the transaction passed on is whatever is bound at
        // that moment and may be null.
        ItemRecentTransactionHandler handler = this.mHandler;
        Transaction transaction = this.mTransaction;
        boolean isNotNullHandler = handler != null;
        if (isNotNullHandler) {
            handler.onRecentTransactionClick(transaction);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared together, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ItemRecentTransactionHandler handler = this.mHandler;
        Transaction transaction = this.mTransaction;

        // fields
        int transactionCurrency = 0;
        String transactionSource = null;
        String transactionServiceCode = null;

        // bindings
        String amountKhr = null;
        String amountUsd = null;
        String amount = null;

        boolean isKhr = false;

        // cond: transaction changed
        if ((dirtyFlags & 0x6L) != 0L) {
            // A null transaction leaves the currency at 0 and the texts null, which leads to the
            // USD branch with empty code and date texts.
            if (transaction != null) {
                transactionSource = transaction.creatDateText();
                transactionCurrency = transaction.getCurrency();
                transactionServiceCode = transaction.getServiceCode();
            }
            // Currency 1 selects the KHR template. For example, currency 1 adds 0x10 and so uses
            // x_khr, while currency 2 or 0 adds 0x8 and uses x_usd.
            isKhr = (transactionCurrency == 1);
            if ((dirtyFlags & 0x6L) != 0L) {
                if (isKhr) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        // 0x8 and 0x10 are only set by the block above, so the amount is formatted only when that
        // block ran.
        if ((dirtyFlags & 0x18L) != 0L) {
            String f = MoneyUtils.formatAmount(transaction != null ? transaction.getTransAmount() : null);
            amountKhr = (dirtyFlags & 0x10L) != 0 ? amountText.getResources().getString(R.string.x_khr, f) : null;
            amountUsd = (dirtyFlags & 0x8) != 0 ? amountText.getResources().getString(R.string.x_usd, f) : null;
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            // Only the string built for the chosen currency is non-null, and this picks it.
            amount = isKhr ? amountKhr : amountUsd;
        }

        // Bit 0x4 comes only from invalidateAll, so the click listener is attached on a full
        // invalidate and not on every transaction change.
        if ((dirtyFlags & 0x4) != 0L) {
            // cond: CLICK
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.layoutDetail, this.mCallback);
        }

        // The mask 0x5 means the handler changed or a full invalidate ran.
        if ((dirtyFlags & 0x5) != 0L) {
            // init ItemRecentTransactionHandler
            this.favoriteButtonLayout.setHandler(handler);
            this.deleteButtonLayout.setHandler(handler);
        }

        // The mask 0x6 means the transaction changed or a full invalidate ran. The button bindings
        // and the three texts are updated together.
        if ((dirtyFlags & 0x6) != 0L) {
            // init Transaction
            this.favoriteButtonLayout.setTransaction(transaction);
            this.deleteButtonLayout.setTransaction(transaction);

            // init TextView string
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, transactionServiceCode);
            this.amountText.setText(amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceText, transactionSource);
        }
        // The children run after their variables were set above, so they render the new values in
        // this same pass.
        ViewDataBinding.executeBindingsOn(favoriteButtonLayout);
        ViewDataBinding.executeBindingsOn(deleteButtonLayout);
    }
}
