/*
 * Binds one recent-transaction row: a Transaction fills the receiver, transfer-info, amount and
 * date texts and a bank logo, and is passed to the included favorite and delete child bindings,
 * which also receive the row's handler. The handler is observed through local slot 0, so its
 * notifications and setHandler both set bit 1, while setTransaction sets bit 4 and invalidateAll
 * bit 16. executeBindings snapshots the bits, writes only the matching views and then flushes both
 * children. Tapping the row layout calls the handler with the current transaction.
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
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder.CrossborderTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class RecentTransactionItemBinding9 extends RecentTransactionItemBaseBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final LinearLayout transactionLayout;
    @NonNull
    private final ViewRecentTransactionFavoriteBinding favoriteBinding;
    @NonNull
    private final ItemRecentTransactionBinding11 deleteBinding;
    @NonNull
    private final TextView receiverNameText;
    @NonNull
    private final TextView transferInfoText;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView dateText;
    /**
     * Callback id 1; attached to the row layout through the debounced helper in executeBindings.
     */
    private final View.OnClickListener clickListener;
    /**
     * Bits under synchronized(this): 1 handler set or changed, 4 transaction set, 16 full rebind.
     * Masks 20 (16|4) and 17 (16|1) select the work in executeBindings; bits 32 and 64 exist only
     * in its local copy.
     */
    private long dirtyFlags;

    static {
        // Slot 1 (the row layout) includes the favorite view at slot 7 and the delete view at slot
        // 8; the divider view is reached only by id, in slot 9.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(1, new String[]{"view_recent_transaction_favorite", "view_recent_transaction_delete"}, new int[]{7, 8}, new int[]{R.layout.view_recent_transaction_favorite, R.layout.view_recent_transaction_delete});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.viewDivider, 9);
    }

    public RecentTransactionItemBinding9(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Only a whole-object notification (field id 0) from the handler marks bit 1 and asks for a
     * rebind; any other field id returns false.
     */
    private boolean onChangeHandler(ItemRecentTransactionHandler handler, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 0 is the only observable slot, matching the count of 1 passed to super.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHandler((ItemRecentTransactionHandler) object, fieldId);
    }

    /**
     * Ids 25 handler, 26 fragment, 49 transaction, 10 view model. A value of the wrong type throws
     * ClassCastException; an unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setHandler((ItemRecentTransactionHandler) variable);
        } else if (26 == variableId) {
            setFragment((CrossborderTransactionFragment) variable);
        } else if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else if (10 == variableId) {
            setViewModel((PaymentMarker) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new handler in slot 0 before storing it, which also drops the listener on the
     * previous handler, so later notifications come only from the current one.
     */
    public void setHandler(@Nullable ItemRecentTransactionHandler handler) {
        updateRegistration(0, handler);
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setViewModel(@Nullable PaymentMarker viewModel) {
    }

    public void setFragment(@Nullable CrossborderTransactionFragment fragment) {
    }

    /**
     * The transaction is read at click time, so the handler gets whatever was last set, possibly
     * null; with no handler the tap is ignored.
     */
    @Override
    public final void onClick(int callbackId, View view0) {
        ItemRecentTransactionHandler handler1 = this.handler;
        Transaction transactionHandlerJavaLangObjectTransaction = this.transaction;
        boolean handlerJavaLangObjectNull = (handler1 != null ? 1 : 0) != 0;
        if (handlerJavaLangObjectNull) {
            handler1.onRecentTransactionClick(transactionHandlerJavaLangObjectTransaction);
        }
    }

    /**
     * Sets bit 4 only. The transaction is not registered as observable, so changes inside the same
     * object show only after it is set again or the row is invalidated.
     */
    public void setTransaction(@Nullable Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        // Copy and clear under the lock so a change arriving during the pass sets fresh bits for
        // another pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemRecentTransactionHandler handler1 = this.handler;
        Transaction transaction1 = this.transaction;
        // 20 is 16|4: the transaction is read on a full rebind or after setTransaction. A null
        // transaction leaves every text null.
        long transactionChanged = dirtyFlags2 & 20;
        boolean transactionTransContentNull = false;
        String transContent;
        String receiverName;
        String bankIconPath;
        String transferToVNInfo;
        String transAmountText;
        String transactionCreatDateText;
        if (transactionChanged != 0) {
            String icon;
            if (transaction1 != null) {
                transContent = transaction1.getTransContent();
                receiverName = transaction1.getReceiverName();
                transferToVNInfo = transaction1.getTransferToVNInfo();
                transAmountText = transaction1.getTransAmountText();
                icon = transaction1.getIcon();
                transactionCreatDateText = transaction1.creatDateText();
            } else {
                transContent = null;
                receiverName = null;
                transferToVNInfo = null;
                transAmountText = null;
                icon = null;
                transactionCreatDateText = null;
            }
            transactionTransContentNull = transContent == null;
            // The icon name is placed into the bank icon path resource string; with a null
            // transaction the argument is null.
            bankIconPath = this.imageView.getResources().getString(R.string.vn_bank_icon_asset_path, icon);
            // Bit 32 means the content suffix has to be built, bit 64 that it is skipped.
            if (transactionChanged != 0) {
                dirtyFlags2 |= transactionTransContentNull ? 64 : 32;
            }
        } else {
            bankIconPath = null;
            transferToVNInfo = null;
            transAmountText = null;
            transactionCreatDateText = null;
            transContent = null;
            receiverName = null;
        }
        // Example: content "  Rent " sets bit 32 and gives the suffix " / Rent"; with amount text
        // "500" the amount line reads "500 / Rent". Null content sets bit 64 instead, so no suffix
        // is built and the amount text is shown alone.
        String transContentSuffix = (32 & dirtyFlags2) != 0 ? " / " + (transContent != null ? transContent.trim() : null) : null;
        long bindingChanged = dirtyFlags2 & 20;
        String amountTextAllString = bindingChanged != 0 ? transAmountText + (transactionTransContentNull ? "" : transContentSuffix) : null;
        // The logo, all four texts and the children's transaction are written under the same mask,
        // so they always show the same transaction.
        if (bindingChanged != 0) {
            BindingAdapters.loadBankLogo(this.imageView, bankIconPath);
            this.favoriteBinding.setTransaction(transaction1);
            this.deleteBinding.setTransaction(transaction1);
            TextViewBindingAdapter.setText(this.receiverNameText, receiverName);
            TextViewBindingAdapter.setText(this.transferInfoText, transferToVNInfo);
            TextViewBindingAdapter.setText(this.amountText, amountTextAllString);
            TextViewBindingAdapter.setText(this.dateText, transactionCreatDateText);
        }
        // Bit 16 alone: the click listener is attached once per full rebind, not on each
        // transaction change.
        if ((16 & dirtyFlags2) != 0) {
            BindingAdapters.setDebouncedClickListener(this.transactionLayout, this.clickListener);
        }
        // Children get the handler after setHandler, a handler notification or a full rebind.
        if ((dirtyFlags2 & 17) != 0) {
            this.favoriteBinding.setHandler(handler1);
            this.deleteBinding.setHandler(handler1);
        }
        // Flushed every pass so the transaction and handler just passed down reach the child views
        // in this same pass.
        executeBindingsOn(this.favoriteBinding);
        executeBindingsOn(this.deleteBinding);
    }

    /**
     * True if this row has bits set or either included child still has unflushed work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.favoriteBinding.hasPendingBindings() || this.deleteBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the bits with 16, which lies in both masks 20 and 17, so the full pass rewrites
     * everything; the children are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.favoriteBinding.invalidateAll();
        this.deleteBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Slots: 0 outer container, 1 row layout, 2 bank logo image, 3 receiver name, 4 transfer info,
     * 5 amount, 6 date, 7 favorite child, 8 delete child, 9 divider. The 1 passed to super is the
     * handler's observable slot.
     */
    private RecentTransactionItemBinding9(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[2], (View) bindings[9]);
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.transactionLayout = (LinearLayout) bindings[1];
        this.transactionLayout.setTag(null);
        this.favoriteBinding = (ViewRecentTransactionFavoriteBinding) bindings[7];
        setContainedBinding(this.favoriteBinding);
        this.deleteBinding = (ItemRecentTransactionBinding11) bindings[8];
        setContainedBinding(this.deleteBinding);
        this.receiverNameText = (TextView) bindings[3];
        this.receiverNameText.setTag(null);
        this.transferInfoText = (TextView) bindings[4];
        this.transferInfoText.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        this.dateText = (TextView) bindings[6];
        this.dateText.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so the first pass finds every field assigned; it also replaces
        // the -1 set above with 16.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
}
