/*
 * Binds one row of a recent-transaction list to a Transaction and an ItemRecentTransactionHandler.
 * The row shows the payment code, amount and date, and hides its transaction container when the
 * item is a header. Both variables are forwarded to two included child bindings, one for favorite
 * and one for delete. A tap on the container goes through a ClickListener that calls back into
 * onClick here, which passes the current transaction to handler.onRecentTransactionClick. Setters
 * only mark bits; executeBindings applies them and then runs the children's pending bindings, so
 * the children apply values pushed in the same pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecentTransactionItemBinding6 extends RecentTransactionItemBinding5 implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the two includes sit inside the container at index 1 and take slots 5 and
        // 6, while the divider, found by its id rather than a tag, takes slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[] {"view_recent_transaction_favorite", "view_recent_transaction_delete"},
                new int[] {5, 6},
                new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.view_recent_transaction_favorite, com.jalrolix.vtt.vn.emoneycustomer.R.layout.view_recent_transaction_delete});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.viewDivider, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout transactionContainer;
    @NonNull
    private final ViewRecentTransactionFavoriteBinding favoriteLayout;
    @NonNull
    private final ItemRecentTransactionBinding11 deleteLayout;
    @NonNull
    private final android.widget.TextView paymentCodeText;
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView dateText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public RecentTransactionItemBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecentTransactionItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot, used by the handler. The transaction is never registered, so
        // changes made inside a Transaction object do not trigger a rebind until setTransaction is
        // called again.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.transactionContainer = (android.widget.LinearLayout) bindings[1];
        this.transactionContainer.setTag(null);
        this.favoriteLayout = (ViewRecentTransactionFavoriteBinding) bindings[5];
        // setContainedBinding links each child to this binding, so that the children's rebinds are
        // driven from here.
        setContainedBinding(this.favoriteLayout);
        this.deleteLayout = (ItemRecentTransactionBinding11) bindings[6];
        setContainedBinding(this.deleteLayout);
        this.paymentCodeText = (android.widget.TextView) bindings[2];
        this.paymentCodeText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);

        setRootTag(root);
        // listeners
        clickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x4 alone, which lies in masks 0x6, 0x4 and 0x5, so all three apply
                // blocks run. The children are invalidated as well because their state lives in
                // their own flags.
                mDirtyFlags = 0x4L;
        }
        favoriteLayout.invalidateAll();
        deleteLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because executeBindings ends by running both
        // children.
        if (favoriteLayout.hasPendingBindings()) {
            return true;
        }
        if (deleteLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 selects the handler and id 49 the transaction; any other id returns false.
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler) variable);
        }
        else if (49 == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler handler) {
        // Slot 0 watches the handler, so its notifications arrive in onFieldChange.
        updateRegistration(0, handler);
        this.handler = handler;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5 only, so a new handler reaches the two children while the
            // row's texts and visibility stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction) {
        this.transaction = transaction;
        synchronized(this) {
                // Bit 0x2 is in mask 0x6 only, so a new transaction rewrites the texts and
                // visibility and passes the transaction to the children, but does not touch the
                // click listener.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // transaction
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction = this.transaction;



        handlerJavaLangObjectNull = (handler) != (null);
        // Both fields are read when the tap happens, so the click reports whatever transaction is
        // bound at that moment. A null transaction is still passed to a non-null handler, while a
        // null handler makes the tap do nothing.
        if (handlerJavaLangObjectNull) {



            handler.onRecentTransactionClick(transaction);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the handler, is ever registered, so any other slot returns false
                // and causes no rebind.
                return onHandlerChanged((com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler) object, fieldId);
        }
        return false;
    }
    private boolean onHandlerChanged(com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler HandlerObj, int fieldId) {
        // Only field 0, a whole-object change of the handler, matters here; it sets 0x1 so the
        // children receive the handler again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes made during this pass set fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler handler = this.handler;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction = this.transaction;
        int transactionIsRecentTransactionsHeaderItemViewVISIBLEViewGONE = 0;
        boolean transactionIsNotRecentTransactionsHeaderItem = false;
        java.lang.String transactionPaymentCode = null;
        java.lang.String transactionTransAmount = null;
        java.lang.String transactionCreatDateText = null;
        boolean transactionIsRecentTransactionsHeaderItem = false;

        // Example: a header item gives !true, which is false, so the container becomes GONE. A
        // normal item, or a null transaction, gives VISIBLE; in the null case all three texts are
        // null, so the row shows empty texts.
        if ((dirtyFlags & 0x6L) != 0) {



                if (transaction != null) {
                    // read transaction.recentTransactionsHeaderItem
                    transactionIsRecentTransactionsHeaderItem = transaction.isRecentTransactionsHeaderItem();
                    // read transaction.paymentCode
                    transactionPaymentCode = transaction.getPaymentCode();
                    // read transaction.transAmount
                    transactionTransAmount = transaction.getTransAmount();
                    // read transaction.creatDateText()
                    transactionCreatDateText = transaction.creatDateText();
                }


                // read !transaction.recentTransactionsHeaderItem
                transactionIsNotRecentTransactionsHeaderItem = (!transactionIsRecentTransactionsHeaderItem);
            if((dirtyFlags & 0x6L) != 0) {
                if(transactionIsNotRecentTransactionsHeaderItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !transaction.recentTransactionsHeaderItem ? View.VISIBLE : View.GONE
                transactionIsRecentTransactionsHeaderItemViewVISIBLEViewGONE = ((transactionIsNotRecentTransactionsHeaderItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.transactionContainer.setVisibility(transactionIsRecentTransactionsHeaderItemViewVISIBLEViewGONE);
                // The children get the transaction here and apply it at the end of this pass,
                // through executeBindingsOn.
                this.favoriteLayout.setTransaction(transaction);
                this.deleteLayout.setTransaction(transaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentCodeText, transactionPaymentCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, transactionTransAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, transactionCreatDateText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The debounced listener is installed only on a full rebind. The listener object never
            // changes, and it looks up the handler and transaction only when tapped.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.transactionContainer, clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {



                this.favoriteLayout.setHandler(handler);
                this.deleteLayout.setHandler(handler);
        }
        // The children run last, so the values handed to them above are applied in this same pass.
        executeBindingsOn(favoriteLayout);
        executeBindingsOn(deleteLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: handler
        0x2L: transaction
        0x4L: invalidate all
        0x8L: transaction.recentTransactionsHeaderItem
        0x10L: !transaction.recentTransactionsHeaderItem
    flag mapping end*/
}
