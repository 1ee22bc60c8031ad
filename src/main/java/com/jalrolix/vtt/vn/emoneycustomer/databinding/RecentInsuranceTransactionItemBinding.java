/*
 * Renders one recent insurance transaction row: the payment code, amount text and creation-date
 * text go to three text views, the favorite flag picks the favorite icon, and two image buttons
 * route taps back to the adapter. Dirty bits are 1 for the adapter, 2 for the transaction and 8
 * for invalidateAll. Mask 10 refreshes the row content when the transaction changes or on a full
 * pass, and mask 8 attaches both debounced click listeners only on a full pass. The listeners
 * carry source ids 1 and 2, and onClick reads the current adapter and transaction at tap time, so
 * swapping either needs no re-attachment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.adapter.RecentInsuranceTransactionAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class RecentInsuranceTransactionItemBinding extends InsuranceRecentTransactionBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView paymentCodeText;
    @NonNull
    private final TextView transAmountText;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final ImageView favoriteButton;
    @NonNull
    private final ImageView deleteButton;

    /**
     * Source id 1 belongs to the favorite button and 2 to the delete button, the ids onClick
     * switches on.
     */
    private final View.OnClickListener favoriteClickListener;
    private final View.OnClickListener deleteClickListener;
    private long dirtyFlags = -1L;

    public RecentInsuranceTransactionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 to 3 the payment-code, amount and date texts, 4 the
        // favorite button and 5 the delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Id 25 sets the adapter, 49 the transaction and 10 the item handler; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (25 == variableId) {
            this.setAdapter((RecentInsuranceTransactionAdapter) value);
        } else if (49 == variableId) {
            this.setTransaction((Transaction) value);
        } else if (10 == variableId) {
            this.setItemHandler((PaymentMarker) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItemHandler(@Nullable PaymentMarker ItemHandler) {
    }

    /**
     * Bit 1 is in neither mask 10 nor mask 8, so a new adapter triggers a pass that changes no
     * view; the next tap simply uses it.
     */
    @Override
    public void setAdapter(@Nullable RecentInsuranceTransactionAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Without an adapter both taps are dropped, and the transaction is passed even when null.
     * Source id 1 toggles the favorite, 2 deletes, and any other id does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean hasAdapter = false;
        RecentInsuranceTransactionAdapter _adapter = this.mAdapter;
        Transaction _transaction = this.mTransaction;
        if (_adapter != null) {
            hasAdapter = true;
        }

        switch (sourceId) {

            case 2:
                if (hasAdapter) {
                    _adapter.onDeleteTrans(_transaction);
                }
                break;
            case 1:
                if (hasAdapter) {
                    _adapter.onToggleFavorite(_transaction);
                }
                break;
        }

    }

    /**
     * Bit 2 meets mask 10 and refreshes the three texts and the favorite icon.
     */
    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Drawable tmpDrawable = null;
        String paymentCode = null;
        String amountText = null;
        String creatDateText = null;
        Transaction item = this.mTransaction;
        if ((dirtyFlags & 10L) != 0L) {
            int favorite = 0;
            // A null transaction keeps favorite at 0, so the texts are set to null and the
            // disabled favorite icon is shown.
            if (item != null) {
                favorite = item.getIsFavorited();
                paymentCode = item.getPaymentCode();
                amountText = item.getTransAmountText();
                creatDateText = item.creatDateText();
            }

            boolean notFavorited = false;
            // Only 0 counts as not favorited: getIsFavorited() returning 0 selects
            // ic_favorite_disable, and any other value, such as 1, selects ic_favorite_enable.
            if (favorite == 0) {
                notFavorited = true;
            }

            if ((dirtyFlags & 10L) != 0L) {
                if (notFavorited) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // The drawable is resolved through AppCompatResources with the favorite button's own
            // context.
            tmpDrawable = AppCompatResources.getDrawable(this.favoriteButton.getContext(), notFavorited ? R.drawable.ic_favorite_disable : R.drawable.ic_favorite_enable);
        }

        if ((dirtyFlags & 10L) != 0L) {
            TextViewBindingAdapter.setText(this.paymentCodeText, paymentCode);
            TextViewBindingAdapter.setText(this.transAmountText, amountText);
            TextViewBindingAdapter.setText(this.dateText, creatDateText);
            ImageViewBindingAdapter.setImageDrawable(this.favoriteButton, tmpDrawable);
        }

        if ((dirtyFlags & 8L) != 0L) {
            // Attached once per full refresh, because the listeners read the adapter and
            // transaction at tap time.
            BindingAdapters.setDebouncedClickListener(this.favoriteButton, favoriteClickListener);
            BindingAdapters.setDebouncedClickListener(this.deleteButton, deleteClickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone meets both masks, so a full pass redraws the content and re-attaches the
            // listeners.
            this.dirtyFlags = 8L;
        }

        super.requestRebind();
    }

    private RecentInsuranceTransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots: nothing in this row is watched for change
        // notifications.
        super(bindingComponent, root, 0);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.paymentCodeText = (TextView) bindings[1];
        this.paymentCodeText.setTag(null);
        this.transAmountText = (TextView) bindings[2];
        this.transAmountText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.favoriteButton = (ImageView) bindings[4];
        this.favoriteButton.setTag(null);
        this.deleteButton = (ImageView) bindings[5];
        this.deleteButton.setTag(null);
        this.setRootTag(root);
        // Both listeners are assigned before invalidateAll queues the first pass that attaches
        // them.
        this.favoriteClickListener = new ClickListener(this, 1);
        this.deleteClickListener = new ClickListener(this, 2);
        this.invalidateAll();
    }
}
