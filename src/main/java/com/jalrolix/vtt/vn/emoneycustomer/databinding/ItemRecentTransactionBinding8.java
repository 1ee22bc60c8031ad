/*
 * Binds one recent-transaction row: a Transaction fills the payment-code, amount and date texts
 * and is forwarded, with an ItemRecentTransactionHandler, to the included favorite and delete
 * sub-bindings. Setters record what changed as bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears those bits, recomputes only the affected texts, then runs
 * both child bindings. The content layout gets a debounced click listener on the first bind, and
 * each click reaches onClick, which hands the current transaction to the handler.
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

import com.jalrolix.vtt.vn.emoneycustomer.BR;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class ItemRecentTransactionBinding8 extends ItemRecentTransactionBinding7 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: the content layout at index 1 hosts the two includes at slots 5 and 6, and
        // viewDivider, which has no expression, is mapped to slot 7 so mapBindings still finds it.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[] {"view_recent_transaction_favorite", "view_recent_transaction_delete"},
                new int[] {5, 6},
                new int[] {R.layout.view_recent_transaction_favorite,
                R.layout.view_recent_transaction_delete});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 7);
    }

    // Dirty flags: 0x1 handler, 0x2 transaction, 0x4 initial bind,
    // 0x8 amount shown in USD, 0x10 amount shown in KHR.
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout layoutRecent;
    @NonNull
    private final LinearLayout layoutContent;
    @NonNull
    private final ViewRecentTransactionFavoriteBinding favoriteView;
    @NonNull
    private final ItemRecentTransactionBinding11 deleteView;
    @NonNull
    private final TextView paymentCodeText;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView dateText;
    /**
     * Built once as ClickListener(this, 1), routing clicks back to onClick.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * mapBindings walks the inflated tree once and returns the eight-slot array the private
     * constructor unpacks by index.
     */
    public ItemRecentTransactionBinding8(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 7 (the divider) goes to the superclass; tags mapBindings used to find the plain views
     * are cleared, and the includes are attached with setContainedBinding so they share this
     * binding's lifecycle. The closing invalidateAll sets the initial-bind bit, so the first pass
     * attaches the click listener and fills every text even before any variable is set.
     */
    private ItemRecentTransactionBinding8(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.view.View) bindings[7]
        );
        this.layoutRecent = (android.widget.LinearLayout) bindings[0];
        this.layoutRecent.setTag(null);
        this.layoutContent = (android.widget.LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.favoriteView = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewRecentTransactionFavoriteBinding) bindings[5];
        setContainedBinding(this.favoriteView);
        this.deleteView = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemRecentTransactionBinding11) bindings[6];
        setContainedBinding(this.deleteView);
        this.paymentCodeText = (android.widget.TextView) bindings[2];
        this.paymentCodeText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 alone; executeBindings tests 0x6 and 0x5, so this one bit
     * recomputes both the transaction and the handler parts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        favoriteView.invalidateAll();
        deleteView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own bit is set or either include still has pending work; the lock guards only
     * the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (favoriteView.hasPendingBindings()) {
            return true;
        }
        if (deleteView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 25 goes to setHandler and 49 to setTransaction; any other id returns false and changes
     * nothing, and a wrong object type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * updateRegistration(0, …) moves observation in local slot 0 to this handler, so its
     * notifications arrive through onFieldChange; null stops observing. Bit 0x1 makes the next
     * pass push the handler into both includes.
     */
    @Override
    public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler Handler) {
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * The transaction is not registered for observation, so its changes are picked up only when
     * this setter or invalidateAll sets a dirty bit.
     */
    @Override
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the handler dirty only for a whole-object change (BR._all); single-property
     * notifications return false.
     */
    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler Handler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means a setter running during this pass sets
     * fresh bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int transactionCurrency = 0;
        boolean currencyFlagKHR = false;
        java.lang.String x_khr_stringGet_resourcesGetString_x_khr_amountTextAndroid_String = null;
        java.lang.String x_usd_stringGet_resourcesGetString_x_usd_amountTextAndroid_String = null;
        java.lang.String transactionPaymentCode = null;
        java.lang.String transactionCreatDateText = null;
        ItemRecentTransactionHandler handler = this.handler;
        Transaction transaction = this.transaction;
        java.lang.String amountText_resources_getString_x_usd = null;
        java.lang.String transactionAmount = null;

        // 0x2 or 0x4 means the transaction texts must be rebuilt; a null transaction leaves
        // currency 0, which takes the USD branch.
        if ((dirtyFlags & 0x6L) != 0) {
                if (transaction != null) {
                    // read transaction.paymentCode
                    transactionPaymentCode = transaction.getPaymentCode();
                    // read transaction.currency
                    transactionCurrency = transaction.getCurrency();
                    // read transaction.creatDateText()
                    transactionCreatDateText = transaction.creatDateText();
                }

                // read (transaction.currency) == (1)
                currencyFlagKHR = (transactionCurrency) == (1);
            // Currency 1 adds 0x10 (x_khr), any other value 0x8 (x_usd). Example: setTransaction
            // with currency 1 leaves 0x2, which becomes 0x12 here.
            if((dirtyFlags & 0x6L) != 0) {
                if(currencyFlagKHR) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // The amount is formatted once and only the resource string for the chosen bit is built;
        // the other stays null.
        if ((dirtyFlags & 0x18L) != 0) {

                // read NumberFormatter.format(transaction.getTransAmount())
                transactionAmount = NumberFormatter.format(transaction != null ? transaction.getTransAmount() : null);

            if ((dirtyFlags & 0x10L) != 0) {
                // read amountText.getResources().getString(R.string.x_khr, NumberFormatter.format(transaction.getTransAmount()))
                x_khr_stringGet_resourcesGetString_x_khr_amountTextAndroid_String = amountText.getResources().getString(R.string.x_khr, transactionAmount);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // read amountText.getResources().getString(R.string.x_usd, NumberFormatter.format(transaction.getTransAmount()))
                x_usd_stringGet_resourcesGetString_x_usd_amountTextAndroid_String = amountText.getResources().getString(R.string.x_usd, transactionAmount);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Picks with the same flag that set the bits, so the string built above is the one
                // shown.
                amountText_resources_getString_x_usd = (((currencyFlagKHR) ? (x_khr_stringGet_resourcesGetString_x_khr_amountTextAndroid_String) : (x_usd_stringGet_resourcesGetString_x_usd_amountTextAndroid_String)));
        }
        // Attached only on the initial bind; onClick reads handler and transaction at click time,
        // so no re-attachment is needed when they change.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.layoutContent, this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.favoriteView.setHandler(handler);
            this.deleteView.setHandler(handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.favoriteView.setTransaction(transaction);
                this.deleteView.setTransaction(transaction);
                TextViewBindingAdapter.setText(this.paymentCodeText, transactionPaymentCode);
                this.amountText.setText(amountText_resources_getString_x_usd);
                TextViewBindingAdapter.setText(this.dateText, transactionCreatDateText);
        }
        // Children run after receiving this pass's handler and transaction, so their own bindings
        // use the new values.
        executeBindingsOn(favoriteView);
        executeBindingsOn(deleteView);
    }

    /**
     * viewId is ignored because only one ClickListener exists. A null handler makes the click a
     * no-op; the transaction is passed even if null.
     */
    @Override
    public final void onClick(int viewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ItemRecentTransactionHandler handler = this.handler;
        Transaction transaction = this.transaction;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (handler) != (null);

        if (handlerJavaLangObjectNull) {
            handler.onRecentTransactionClick(transaction);
        }
    }
}
