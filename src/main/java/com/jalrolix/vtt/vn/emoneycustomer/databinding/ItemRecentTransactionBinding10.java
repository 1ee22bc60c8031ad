/*
 * Binds one recent-transaction row: a Transaction supplies the payment code, amount, date and
 * optional extra-data text, and an ItemRecentTransactionHandler receives row clicks. Setters store
 * a value, raise a bit in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes a snapshot of those bits and updates only the views tied to them.
 * The handler and the transaction are also passed down to the included favorite and delete
 * bindings, which are then run in the same pass. Clicks on the row reach onClick through a
 * ClickListener with source id 1, and onClick forwards the current transaction to the handler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class ItemRecentTransactionBinding10 extends RecentTransactionItemBinding8 implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots, indexes 0 to 8, matching the count given to mapBindings in the public
        // constructor; the private constructor reads up to index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1, the transactionLayout, holds two included layouts: the favorite layout becomes
        // slot 6 and the delete layout becomes slot 7.
        sIncludes.setIncludes(1
                , new String[]{"view_recent_transaction_favorite", "view_recent_transaction_delete"}
                , new int[]{6, 7}
                , new int[]{R.layout.view_recent_transaction_favorite, R.layout.view_recent_transaction_delete});
        // viewDivider has an id but no binding tag, so it is found by id, lands in slot 8 and is
        // handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 8);
    }

    @NonNull
    private final android.widget.LinearLayout transactionLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewRecentTransactionFavoriteBinding favoriteBinding;
    @Nullable
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemRecentTransactionBinding11 deleteBinding;
    @NonNull
    private final android.widget.TextView paymentCodeText;
    @NonNull
    private final android.widget.TextView othersDataText;
    @NonNull
    private final android.widget.TextView transAmountText;
    @NonNull
    private final android.widget.TextView dateText;
    /**
     * Bit 0x1 is the handler, 0x2 the transaction and 0x8 a full refresh; the -1 start is replaced
     * by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemRecentTransactionBinding10(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated views once and fills a nine-element array by slot using
        // the include and id tables above; the private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemRecentTransactionBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which setHandler points at the current
        // handler.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[8]
        );
        // Clearing the tags removes the slot markers that mapBindings used to locate these views.
        this.container.setTag(null);
        this.transactionLayout = (android.widget.LinearLayout) bindings[1];
        this.transactionLayout.setTag(null);
        this.favoriteBinding = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewRecentTransactionFavoriteBinding) bindings[6];
        // Registering the include as a contained binding ties its rebind requests to this row
        // binding.
        setContainedBinding(this.favoriteBinding);
        this.deleteBinding = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemRecentTransactionBinding11) bindings[7];
        setContainedBinding(this.deleteBinding);
        this.paymentCodeText = (android.widget.TextView) bindings[2];
        this.paymentCodeText.setTag(null);
        this.othersDataText = (android.widget.TextView) bindings[3];
        this.othersDataText.setTag(null);
        this.transAmountText = (android.widget.TextView) bindings[4];
        this.transAmountText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[5];
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Must come after every field is assigned, since invalidateAll calls into both included
        // bindings and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because every branch in executeBindings tests
            // a mask that contains 0x8 (0xa, 0x8 and 0x9).
            mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        favoriteBinding.invalidateAll();
        deleteBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The row counts as pending if its own bits are set or if either included binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (favoriteBinding.hasPendingBindings()) {
            return true;
        }
        if (deleteBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 25, 49 and 10 select handler, transaction and item model; any other id returns
        // false, so the caller knows this layout does not declare it.
        if (25 == variableId) {
            setHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler) variable);
        } else if (49 == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction) variable);
        } else if (10 == variableId) {
            setItemModel((com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler handler) {
        // Moves observation of local field 0 to the new handler, so a later property change on it
        // reaches onFieldChange and marks bit 0x1.
        updateRegistration(0, handler);
        this.itemHandler = handler;
        synchronized (this) {
            mDirtyFlags  |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            mDirtyFlags  |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setItemModel(@Nullable com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker itemModel) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed; any other id returns false and so causes no
                // rebind.
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler Handler, int fieldId) {
        // Field id 0 stands for a change to the whole object, so the handler is passed down to the
        // includes again; returning true lets the base class schedule the rebind, and other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags  |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // itemHandler
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler itemHandler = this.itemHandler;
        // transaction
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction = this.transaction;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;



        // Both fields are copied to locals first, so the check and the call use the same handler;
        // with no handler the click is dropped, while a null transaction is still passed on as it
        // is.
        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {




            itemHandler.onRecentTransactionClick(transaction);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and zeroed together under the lock, so a setter that runs during
            // this pass raises new bits for a later pass instead of having them cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // transaction
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction transaction = this.transaction;
        // itemHandler
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler itemHandler = this.itemHandler;
        // transaction.paymentCode
        java.lang.String transactionPaymentCode = null;
        // transaction.transAmountText
        java.lang.String transactionTransAmountText = null;
        // NumberFormatter.isEmpty(transaction.othersData)
        boolean NumberFormatterIsEmptyTransactionOthersData = false;
        // transaction != null ? transaction.paymentCode : null
        java.lang.String transactionPaymentCodeJavaLangObjectNullTransactionPaymentCodeNull = null;
        // transaction != null ? transaction.transAmountText : null
        java.lang.String transactionTransAmountTextJavaLangObjectNullTransactionTransAmountTextNull = null;
        // transaction != null ? transaction.othersData : null
        java.lang.String transactionOthersData = null;
        // transaction.othersDataValue
        java.lang.String transactionOthersDataValue = null;
        // NumberFormatter.isEmpty(transaction.othersData) ? View.GONE : View.VISIBLE
        int NumberFormatterIsEmptyTransactionOthersDataViewGONEViewVISIBLE = 0;
        // transaction != null ? transaction.othersDataValue : null
        java.lang.String transactionOthersDataValueJavaLangObjectNullTransactionOthersDataValueNull = null;
        // transaction.creatDateText
        java.lang.String transactionCreatDateText = null;
        // transaction != null ? transaction.creatDateText : null
        java.lang.String transactionCreatDateTextJavaLangObjectNullTransactionCreatDateTextNull = null;

        // Mask 0xa is transaction (0x2) or full refresh (0x8). Example: after setTransaction alone
        // the flags are 0x2; 0x2 & 0xa = 0x2, so the texts are read, while 0x2 & 0x9 = 0 skips
        // passing the handler down again.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null transaction every text stays null and NumberFormatter.isEmpty
                // receives null.
                if (transaction != null) {
                    // read transaction.paymentCode
                    transactionPaymentCode = transaction.getPaymentCode();
                    // read transaction.transAmountText
                    transactionTransAmountText = transaction.getTransAmountText();
                    // read transaction.othersData
                    transactionOthersData = transaction.getOthersData();
                    // read transaction.othersDataValue
                    transactionOthersDataValue = transaction.getOthersDataValue();
                    // read transaction.creatDateText
                    transactionCreatDateText = transaction.creatDateText();
                }
            transactionPaymentCodeJavaLangObjectNullTransactionPaymentCodeNull = transactionPaymentCode;
            transactionTransAmountTextJavaLangObjectNullTransactionTransAmountTextNull = transactionTransAmountText;
            // read NumberFormatter.isEmpty(transaction.othersData)
            NumberFormatterIsEmptyTransactionOthersData = com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter.isEmpty(transactionOthersData);
            if ((dirtyFlags & 0xaL) != 0) {
                if (NumberFormatterIsEmptyTransactionOthersData) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read NumberFormatter.isEmpty(transaction.othersData) ? View.GONE : View.VISIBLE
            NumberFormatterIsEmptyTransactionOthersDataViewGONEViewVISIBLE = ((NumberFormatterIsEmptyTransactionOthersData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            transactionOthersDataValueJavaLangObjectNullTransactionOthersDataValueNull = transactionOthersDataValue;
            transactionCreatDateTextJavaLangObjectNullTransactionCreatDateTextNull = transactionCreatDateText;
        }
        // The debounced listener is attached only on a full refresh, because the listener object
        // is created once in the constructor and never replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.transactionLayout, clickListener);
        }
        // Mask 0x9 is a handler change (0x1) or a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                favoriteBinding.setHandler(itemHandler);
                deleteBinding.setHandler(itemHandler);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Both includes receive the transaction before they are run at the end of this
                // method.
                favoriteBinding.setTransaction(transaction);
                deleteBinding.setTransaction(transaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentCodeText, transactionPaymentCodeJavaLangObjectNullTransactionPaymentCodeNull);
            // The extra-data line is set to GONE, taking no space, when NumberFormatter.isEmpty
            // reports othersData as empty, but the text shown comes from othersDataValue, a
            // separate getter.
            this.othersDataText.setVisibility(NumberFormatterIsEmptyTransactionOthersDataViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.othersDataText, transactionOthersDataValueJavaLangObjectNullTransactionOthersDataValueNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transAmountText, transactionTransAmountTextJavaLangObjectNullTransactionTransAmountTextNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, transactionCreatDateTextJavaLangObjectNullTransactionCreatDateTextNull);
        }
        // The included bindings run only after receiving the handler and transaction above, so
        // they render the new values in this same pass.
        executeBindingsOn(favoriteBinding);
        executeBindingsOn(deleteBinding);
    }

    /* flag mapping
        flag 0 (0x1L): itemHandler
        flag 1 (0x2L): transaction
        flag 3 (0x8L): null
    flag mapping end*/
}
