/*
 * Binds one prize card in a gift-box list. A PrizeInfo sets the prize name, a date line, the image
 * visibility and which of two buttons is shown, and the buttons report clicks to the listener held
 * by GiftBoxAdapter. setInfo and setAdapter store their value, OR a dirty bit under the object's
 * lock and request a rebind. executeBindings takes and clears the bits under the same lock and
 * writes only what they call for. The constructor maps six tagged views, creates one ClickListener
 * per button and ends with invalidateAll. The adapter never affects the views; onClick looks it up
 * at click time.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeInfo;
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftBoxAdapter;

public class GiftBoxItemBinding extends PrizeItemBinding implements ClickListener.ClickHandler {

    /**
     * Callback id 2, attached to primaryButton; onClick routes it to onShowQrClicked.
     */
    private final View.OnClickListener qrClickListener;
    /**
     * Callback id 1, attached to secondaryButton; onClick routes it to onRedeemClicked.
     */
    private final View.OnClickListener redeemClickListener;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 0x1 marks the adapter changed, 0x2 the info and 0x4 a full invalidation. Bits 0x20 and
     * 0x40 are added inside executeBindings to choose which date text to build.
     */
    private long dirtyFlags = -1;
    private final CardView cardView;
    private final TextView prizeNameText;
    private final TextView dateText;

    public GiftBoxItemBinding(DataBindingComponent bindingComponent, View root) {
        // With viewsWithIds null, the six views are found by binding tags and come back in slot
        // order 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private GiftBoxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4 and 1 go to the parent in the order its constructor takes. The parent exposes
        // them through primaryButton, secondaryButton and prizeImage.
        super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[4], (ImageView) bindings[1]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.prizeImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.prizeNameText = (TextView) bindings[2];
        this.prizeNameText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        setRootTag(root);
        this.qrClickListener = new ClickListener(this, 2);
        this.redeemClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 25 and 49 reach setAdapter and setInfo, and any other id returns false. A value of
        // the wrong type fails at the cast.
        switch (variableId) {
            default:        return false;
            case 25:
                setAdapter(((GiftBoxAdapter) variable));
                return true;
            case 49:
                setInfo(((PrizeInfo) variable));
                return true;
        }
    }

    public void setAdapter(@Nullable GiftBoxAdapter _adapter) {
        this.adapter = _adapter;
        synchronized(this) {
            // executeBindings never tests bit 0x1, since only onClick reads the adapter.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setInfo(@Nullable PrizeInfo _info) {
        this.prizeInfo = _info;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _internal_callback_id, View callbackArg_0) {
        // Each case copies adapter and info into locals before checking them, so a setter on
        // another thread cannot change them mid-call. If the adapter or its listener is null, the
        // click is dropped; a null info is passed through.
        switch(_internal_callback_id) {
            case 1: {

                // localize variables for thread safety
                // adapter
                GiftBoxAdapter adapter = this.adapter;
                // info
                PrizeInfo info = this.prizeInfo;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter.getListener()
                GiftBoxAdapter.EventListener adapterGetListener = null;
                // adapter.getListener() != null
                boolean adapterGetListenerJavaLangObjectNull = false;
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {


                    adapterGetListener = adapter.getListener();

                    adapterGetListenerJavaLangObjectNull = (adapterGetListener) != (null);
                }
                if (adapterGetListenerJavaLangObjectNull) {
                    adapterGetListener.onRedeemClicked(info);
                }

                break;
            }
            case 2: {

                // localize variables for thread safety
                // adapter
                GiftBoxAdapter adapter1 = this.adapter;
                // info
                PrizeInfo info1 = this.prizeInfo;
                // adapter1 != null
                boolean adapter1JavaLangObjectNull = false;
                // adapter1.getListener()
                GiftBoxAdapter.EventListener adapter1GetListener = null;
                // adapter1.getListener() != null
                boolean adapter1GetListenerJavaLangObjectNull = false;
                adapter1JavaLangObjectNull = (adapter1) != (null);
                if (adapter1JavaLangObjectNull) {


                    adapter1GetListener = adapter1.getListener();

                    adapter1GetListenerJavaLangObjectNull = (adapter1GetListener) != (null);
                }
                if (adapter1GetListenerJavaLangObjectNull) {
                    adapter1GetListener.onShowQrClicked(info1);
                }

                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PrizeInfo info = this.prizeInfo;
        // info != null ? info.getPrizeName() : null
        String infoPrizeName = null;
        // info.getStatus() == 2
        boolean infoStatusEquals2 = false;
        int prizeImageVisibility = 0;
        int primaryButtonVisibility = 0;
        int secondaryButtonVisibility = 0;
        String redeemedDateText = null;
        String expireDateText = null;
        String dateTextValue = null;

        // Runs on a new info (0x2) or a full invalidation (0x4). A null info leaves the status at
        // 0 and the image null, so the card shows the redeem button, hides the image and takes the
        // expiry branch.
        if ((dirtyFlags & 0x6L) != 0) {
            long infoStatus = 0;
            String infoGetImage = null;
            if (info != null) {
                infoPrizeName = info.getPrizeName();
                infoStatus = info.getStatus();
                infoGetImage = info.getImage();
            }
            boolean infoStatusNotEquals2 = infoStatus != 2;
            infoStatusEquals2 = infoStatus == 2;
            // isEmpty is true for both null and an empty string, so either one hides the image.
            boolean androidTextTextUtilsIsEmptyInfoGetImage = TextUtils.isEmpty(infoGetImage);
            if ((dirtyFlags & 0x6L) != 0) {
                if (infoStatusNotEquals2) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Status 2 adds 0x40 so the redeemed text is built; any other status adds 0x20 for the
            // expiry text. Only one of the two strings is formatted per pass.
            if ((dirtyFlags & 0x6L) != 0) {
                if (infoStatusEquals2) {
                    dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (androidTextTextUtilsIsEmptyInfoGetImage) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // the redeem button is shown until the prize is redeemed (status 2), then the QR button
            secondaryButtonVisibility = infoStatusNotEquals2 ? View.VISIBLE : View.GONE;
            primaryButtonVisibility = infoStatusEquals2 ? View.VISIBLE : View.GONE;
            prizeImageVisibility = androidTextTextUtilsIsEmptyInfoGetImage ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            String infoRedeemTimeFormat = info != null ? info.getRedeemTimeFormat() : null;
            // Example: with status 2, the text is the redeemed_date string, a space, and then the
            // redeem time format.
            redeemedDateText = dateText.getResources().getString(R.string.redeemed_date) + " " + infoRedeemTimeFormat;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            String infoExpiredTimeFormat = info != null ? info.getExpiredTimeFormat() : null;
            // Example: with status 1, 1 != 2, so the text is the expire_date string, a colon and a
            // space, and then the expiry time format.
            expireDateText = dateText.getResources().getString(R.string.expire_date) + ": " + infoExpiredTimeFormat;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only one of the two strings was built above, and the same status test picks that
            // one.
            dateTextValue = infoStatusEquals2 ? redeemedDateText : expireDateText;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full invalidation. The listeners stay valid afterwards because onClick
            // reads the current fields.
            this.primaryButton.setOnClickListener(this.qrClickListener);
            this.secondaryButton.setOnClickListener(this.redeemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.primaryButton.setVisibility(primaryButtonVisibility);
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
            this.prizeImage.setVisibility(prizeImageVisibility);
            TextViewBindingAdapter.setText(this.prizeNameText, infoPrizeName);
            TextViewBindingAdapter.setText(this.dateText, dateTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x4, which alone is enough to rebind every view and attach
            // both listeners.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
