/*
 * Binding for a gift-history card that shows a PrizeInfo's name and a received line, and forwards
 * card clicks to the adapter's listener. setAdapter and setInfo store their values in base fields
 * and set dirty bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings rewrites both texts
 * when bit 0x2 or 0x4 is set and attaches the click listener only when 0x4 is set, which the
 * constructor does through invalidateAll. onClick reads the adapter and prize at click time, so a
 * later setAdapter takes effect without a rebind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeInfo;
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftHistoryAdapter;

public class GiftHistoryItemBinding2 extends GiftHistoryItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the image is looked up by id, as slot 3; slots 0 to 2 are the card and the two
        // texts cast in the private constructor.
        viewsWithIds.put(R.id.imgView, 3);
    }

    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView descriptionText;
    /**
     * A ClickListener with source id 1 that calls back into onClick on this binding.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    private long dirtyFlags = -1L;

    public GiftHistoryItemBinding2(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 sets the adapter and 49 sets the prize; other ids return false.
        if (25 == variableId) {
            setAdapter((GiftHistoryAdapter) variable);
        } else if (49 == variableId) {
            setInfo((PrizeInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable GiftHistoryAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // Bit 0x1 is not in the 0x6 mask of executeBindings, so an adapter change alone
            // rewrites no view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setInfo(@Nullable PrizeInfo info) {
        this.prize = info;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * With no adapter or no listener the click is dropped; otherwise the listener gets the current
     * prize, which may be null.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // adapter
        GiftHistoryAdapter adapter = this.adapter;
        // adapter != null
        boolean adapterNotNull = false;
        // prize
        PrizeInfo prize = this.prize;
        // adapter.getListener()
        GiftHistoryAdapter.EventListener adapterListener = null;
        // adapter.getListener() != null
        boolean adapterListenerNotNull = false;


        adapterNotNull = (adapter) != (null);
        if (adapterNotNull) {


            adapterListener = adapter.getListener();

            adapterListenerNotNull = (adapterListener) != (null);
            if (adapterListenerNotNull) {

                adapterListener.onGiftItemHistoryClicked(prize);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PrizeInfo prize = this.prize;
        String prizeRedeemTimeFormat = null;
        String prizeName = null;
        final String receivedText;
        // Mask 0x6 covers a prize change (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            if (prize != null) {
                prizeName = prize.getPrizeName();
                prizeRedeemTimeFormat = prize.getRedeemTimeFormat();
            }

            // Joins the received string resource, a space and the redeem time; e.g. a redeem time
            // of 12:30 gives the resource text followed by " 12:30".
            receivedText = descriptionText.getResources().getString(R.string.received) + " " + prizeRedeemTimeFormat;
        } else {
            receivedText = null;
        }
        // The listener is attached once per full invalidation, not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {
            cardView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, prizeName);
            TextViewBindingAdapter.setText(this.descriptionText, receivedText);
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    private GiftHistoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }
}
