/*
 * Binds a recent-transaction list item whose only bound view, the root ImageView, acts as a delete
 * button. setHandler and setTransaction store the handler and the transaction under variable ids
 * 25 and 49, set dirty bits 0x1 and 0x2 and request a rebind. executeBindings acts only on the
 * full-invalidation bit 0x4, which attaches the click listener. A click reaches onClick through a
 * ClickListener with source id 1, and onClick hands the current transaction to the handler's
 * onDeleteRecentTransaction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class ItemRecentTransactionBinding12 extends ItemRecentTransactionBinding11 implements ClickHandler {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @Nullable
    private final OnClickListener deleteListener;

    private long dirtyFlags = -1L;

    public ItemRecentTransactionBinding12(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With count 1 and neither includes nor an id map, the array holds only slot 0, the root
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private ItemRecentTransactionBinding12(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[0]);
        this.imageView.setTag(null);
        setRootTag(root);

        // Source id 1 is what onClick receives; onClick does not check it, since this is the only
        // listener.
        deleteListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that executeBindings tests, so a full invalidation is what
            // attaches the delete listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 25 and 49 are matched; any other id returns false and leaves both fields unchanged.
        if (25 == variableId) {
            setHandler((ItemRecentTransactionHandler) variable);
        } else if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Field id 0 from the registered handler sets 0x1 and returns true; any other field id returns
     * false.
     */
    private boolean onChangeHandler(ItemRecentTransactionHandler Handler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeHandler((ItemRecentTransactionHandler) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable ItemRecentTransactionHandler Handler) {
        // Registers the new handler as observable slot 0 before storing it, which replaces any
        // observer on the previous handler; null drops the observation.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        // The transaction is stored but not registered, so changes inside it trigger no rebind.
        this.transaction = Transaction;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((0x4L & dirtyFlags) != 0) {
            BindingAdapters.setDebouncedClickListener(this.imageView, deleteListener);
        }
    }

    /**
     * Both fields are read at click time, so the delete targets the most recently set transaction.
     * It is passed even when null, as long as a handler exists.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // handler
        ItemRecentTransactionHandler handler = this.handler;
        // transaction
        Transaction transaction = this.transaction;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        // handler != null
        if (handlerJavaLangObjectNull) {

            // handler.onDeleteRecentTransaction(transaction)
            handler.onDeleteRecentTransaction(transaction);
        }
    }
}
