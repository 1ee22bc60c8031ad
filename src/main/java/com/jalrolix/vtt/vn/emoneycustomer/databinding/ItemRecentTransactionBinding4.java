/*
 * Binds one recent-transaction row. A Transaction fills the receiver name, transfer info, amount
 * and date texts and an icon loaded from a URL, and the same transaction and handler are passed
 * down to the included favorite and delete sub-bindings. Setters record each changed input as a
 * bit in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits,
 * updates only the views tied to the set bits, then flushes both sub-bindings. A tap on the
 * clickable row reaches onClick through a ClickListener with source id 1, and onClick hands the
 * current transaction to the handler.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.transaction.VietnamTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class ItemRecentTransactionBinding4 extends ItemRecentTransactionBinding2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 10 binding slots. Slots 0 to 6 are tagged views, 7 and 8 are the included
        // layouts, and 9 is the id-only divider.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes sit under layout index 1, which is llClickable. Their bindings land in
        // slots 7 and 8, where the constructor casts them to the favorite and delete bindings.
        sIncludes.setIncludes(1, new String[] {"view_recent_transaction_favorite", "view_recent_transaction_delete"}, new int[] {7, 8}, new int[] {R.layout.view_recent_transaction_favorite, R.layout.view_recent_transaction_delete});
        sViewsWithIds = new SparseIntArray();
        // viewDivider has no binding expression. It is mapped by id only so that slot 9 can be
        // handed to the base class constructor.
        sViewsWithIds.put(R.id.viewDivider, 9);
    }
    // views
    @NonNull
    private final LinearLayout llTransfer;
    /**
     * The only view that gets listenerClick. It is also the parent under which both included
     * layouts are registered.
     */
    @NonNull
    private final LinearLayout llClickable;
    @Nullable
    private final ViewRecentTransactionFavoriteBinding favoriteItem;
    @Nullable
    private final ItemRecentTransactionBinding11 deleteItem;
    @NonNull
    private final TextView tvReceiverName;
    @NonNull
    private final TextView tvTransferInfo;
    @NonNull
    private final TextView tvAmount;
    @NonNull
    private final TextView tvDate;
    // listeners
    private final View.OnClickListener listenerClick;

    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 10-entry array in the slot order fixed by
     * sIncludes and sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public ItemRecentTransactionBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemRecentTransactionBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields. Local id 0 is the handler, which
        // setHandler registers and onFieldChange dispatches.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (View) bindings[9]
                );
        // Clears the layout tag that mapBindings used to find this view.
        this.icon.setTag(null);
        this.llTransfer = ( LinearLayout ) bindings[0];
        this.llTransfer.setTag(null);
        this.llClickable = ( LinearLayout ) bindings[1];
        this.llClickable.setTag(null);
        this.favoriteItem = (ViewRecentTransactionFavoriteBinding) bindings[7];;
        // Registers the included binding as a child of this one, so it is handled as part of this
        // binding.
        setContainedBinding(this.favoriteItem);
        this.deleteItem = (ItemRecentTransactionBinding11) bindings[8];;
        setContainedBinding(this.deleteItem);
        this.tvReceiverName = ( TextView ) bindings[3];
        this.tvReceiverName.setTag(null);
        this.tvTransferInfo = ( TextView ) bindings[4];
        this.tvTransferInfo.setTag(null);
        this.tvAmount = ( TextView ) bindings[5];
        this.tvAmount.setTag(null);
        this.tvDate = ( TextView ) bindings[6];
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        this.listenerClick = new ClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding has dirty bits, or if either included binding
        // still has unflushed changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (favoriteItem.hasPendingBindings()) {
            return true;
        }
        if (deleteItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full-rebind bit. It falls inside both masks 0x14 and 0x11 and is
            // tested on its own for the click listener, so a full rebind refreshes everything.
            mDirtyFlags = 16;
        }
        // The children are invalidated as well, so a full rebind also redraws the favorite and
        // delete views.
        favoriteItem.invalidateAll();
        deleteItem.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId
    ) {
        // Only local id 0, the handler, is observed. Changes from any other id are ignored and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((ItemRecentTransactionHandler) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandler(ItemRecentTransactionHandler Handler, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 makes the next executeBindings push the handler down to both
                // sub-bindings again.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id. It returns false for ids this layout does not use, so the
        // caller can tell the variable was not applied.
        if (26 == variableId) {
            setFragment((VietnamTransactionFragment) variable);
        }
        else if (25 == variableId) {
            setHandler((ItemRecentTransactionHandler) variable);
        }
        else if (49 == variableId) {
            setTransaction((Transaction) variable);
        }
        else if (10 == variableId) {
            setViewModel((PaymentMarker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PaymentMarker ViewModel) {
    }
    public void setFragment(@Nullable VietnamTransactionFragment Fragment) {
    }
    public void setHandler(@Nullable ItemRecentTransactionHandler Handler) {
        // Observes the new handler in place of the previous one, so a whole-object change on it
        // reaches onChangeHandler.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // handler
        ItemRecentTransactionHandler handler = this.handler;
        // transaction
        Transaction handlerTransaction = this.transaction;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler and transaction are read from the fields at tap time, so the latest
        // transaction is sent even before a rebind has run. With no handler the tap is ignored,
        // and a null transaction is passed on unchanged.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onRecentTransactionClick(handlerTransaction);
        }
    }

    public void setTransaction(@Nullable Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            // Bit 0x4 marks the transaction as changed. It falls in mask 0x14, which gates every
            // transaction-driven view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that lands during this pass sets
        // fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // handler
        ItemRecentTransactionHandler handler = this.handler;
        // transaction
        Transaction transaction = this.transaction;
        // 0x14 combines the transaction bit 0x4 with the full-rebind bit 0x10.
        long transactionDirtyFlags = dirtyFlags & 0x14L;
        java.lang.String transactionTransContent;
        java.lang.String transactionTransferToVNInfo;
        java.lang.String iconUrl;
        java.lang.String transactionCreatDateText;
        java.lang.String transactionReceiverName;
        java.lang.String transactionTransAmountText;
        boolean transactionTransContentNull;

        if (transactionDirtyFlags != 0) {
            java.lang.String transactionIcon;
            // A null transaction leaves every text and the icon name null, which clears the row's
            // texts.
            if (transaction != null) {
                transactionTransContent = transaction.getTransContent();
                transactionTransferToVNInfo = transaction.getTransferToVNInfo();
                transactionCreatDateText = transaction.creatDateText();
                transactionReceiverName = transaction.getReceiverName();
                transactionTransAmountText = transaction.getTransAmountText();
                transactionIcon = transaction.getIcon();
            }
            else {
                transactionIcon = null;
                transactionTransContent = null;
                transactionTransferToVNInfo = null;
                transactionCreatDateText = null;
                transactionReceiverName = null;
                transactionTransAmountText = null;
            }


            transactionTransContentNull = (transactionTransContent) == (null);
            // The icon field is appended to a fixed base address. That address is the only source
            // of the icon image.
            iconUrl = ("http://media.payments.example:8696/mg/vnbank/") + (transactionIcon);
            // Records whether the transfer content is present as a local bit, 0x20 when present,
            // which decides whether the amount gets a suffix.
            if (transactionDirtyFlags != 0) {
                if(transactionTransContentNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        else {
            iconUrl = null;
            transactionCreatDateText = null;
            transactionReceiverName = null;
            transactionTransContentNull = false;
            transactionTransAmountText = null;
            transactionTransContent = null;
            transactionTransferToVNInfo = null;
        }
        // the content suffix is only built when the transaction has content
        java.lang.String transContentSuffix = (dirtyFlags & 0x20L) != 0 ? " / " + transactionTransContent : null;
        long bindDirtyFlags = dirtyFlags & 0x14L;
        // Example: amount text "100" with content "Rent" gives "100 / Rent". With null content the
        // suffix is empty and the text is "100".
        java.lang.String amountText = bindDirtyFlags != 0
                ? (transactionTransAmountText) + (transactionTransContentNull ? "" : transContentSuffix)
                : null;
        // A single gate updates every transaction-driven view, so the icon, the texts and both
        // sub-bindings always change together.
        if (bindDirtyFlags != 0) {
            BindingAdapters.loadImageNoCache(this.icon, iconUrl);
            this.favoriteItem.setTransaction(transaction);
            this.deleteItem.setTransaction(transaction);
            TextViewBindingAdapter.setText(this.tvReceiverName, transactionReceiverName);
            TextViewBindingAdapter.setText(this.tvTransferInfo, transactionTransferToVNInfo);
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
            TextViewBindingAdapter.setText(this.tvDate, transactionCreatDateText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // listenerClick never changes, so it is attached only on a full rebind.
            BindingAdapters.setDebouncedClickListener(this.llClickable, this.listenerClick);
        }
        // 0x11 is the handler bit plus the full-rebind bit, so a new handler reaches both
        // sub-bindings without touching the texts.
        if ((dirtyFlags & 0x11L) != 0) {
            this.favoriteItem.setHandler(handler);
            this.deleteItem.setHandler(handler);
        }
        // Flushes the children right after their new values are set, so they render in the same
        // pass as this row.
        ViewDataBinding.executeBindingsOn(favoriteItem);
        ViewDataBinding.executeBindingsOn(deleteItem);
    }
}
