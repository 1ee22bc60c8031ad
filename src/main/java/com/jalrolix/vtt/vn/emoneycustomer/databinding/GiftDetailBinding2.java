/*
 * Binds the gift detail layout to a GiftDetailFragment and a Gift, and drives an included
 * target-information layout. Setters and observable callbacks only set dirty bits under a lock and
 * request a rebind. executeBindings later takes and clears those bits and updates just the views
 * whose inputs changed. The fragment supplies the handler for the include and the receiver number
 * that enables or disables the redeem button, while the gift supplies the image, name and
 * expiration text. Redeem clicks reach onClick, which reads the fragment at click time.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Gift;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.giftstore.GiftDetailFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class GiftDetailBinding2 extends GiftDetailBinding implements ClickListener.ClickHandler{
    /**
     * Describes the include: root slot 0 contains the target-information layout, stored at
     * bindings index 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout_image id to index 6, which the constructor hands to the superclass as a
     * CardView.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat mboundView0;
    private final TargetInformationBinding layoutTargetInformation;
    private final ImageView giftImage;
    private final Button redeemButton;
    /**
     * Built once with this handler and source id 1, and attached to the button only on a full
     * rebind.
     */
    private final View.OnClickListener mCallback1;
    // Bits: 0x1 handler, 0x2 receiver number, 0x4 fragment, 0x8 gift, 0x10 full rebind.
    private long mDirtyFlags = -1L;

    public GiftDetailBinding2(DataBindingComponent bindingComponent, View view) {
        // Walks the view tree into a 7-slot array using the include and id tables, then the
        // private constructor casts each slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private GiftDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields tracked here: slot 0 for the layout
        // handler and slot 1 for the receiver number.
        super(bindingComponent, root, 2
            , (CardView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutTargetInformation = (TargetInformationBinding) bindings[5];
        // Registers the include as a child binding so it is rebound along with this one.
        setContainedBinding(this.layoutTargetInformation);
        this.giftImage = (ImageView) bindings[1];
        this.giftImage.setTag(null);
        this.redeemButton = (Button) bindings[4];
        this.redeemButton.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        // Replaces the initial all-ones flag word with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindings flushes it in the same
        // pass.
        if (layoutTargetInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full rebind sets only 0x10, and every mask tested in executeBindings contains
            // 0x10, so all views are recomputed.
            mDirtyFlags = 0x10L;
        }
        layoutTargetInformation.invalidateAll();
        requestRebind();
    }
    private boolean onChangeLayoutHandler(LayoutTargetInformationHandler LayoutHandler, int fieldId) {
        // Only a notification with field id 0 marks the handler dirty; other field ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeReceiverNumber(ObservableField<String> ReceiverNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots passed to updateRegistration in executeBindings: 0 is the
        // handler, 1 the receiver number, and anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHandler((LayoutTargetInformationHandler) object, fieldId);
            case 1 :
                return onChangeReceiverNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 25 goes to setFragment and id 38 to setGift; any other id is reported with false, so
        // the caller knows it was not consumed.
        if (25 == variableId) {
            setFragment((GiftDetailFragment) variable);
        }
        else if (38 == variableId) {
            setGift((Gift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(GiftDetailFragment fragment) {
        // The field is stored before bit 0x4 is set, so the next executeBindings rereads both the
        // handler and the receiver number from the new fragment.
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setGift(Gift gift) {
        // Bit 0x8 only refreshes the image, name and expiration text; the fragment-derived views
        // are left alone.
        this.gift = gift;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored because the redeem button has the only callback; a null fragment
        // turns the click into a no-op.
        GiftDetailFragment fragment = this.fragment;
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.onRedeem();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter or observable change during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean layoutHandlerReceiverNumberEmpty = false;
        int redeemButtonTextColor = 0;
        boolean redeemButtonEnabled = false;
        String giftNameString = null;
        ObservableField<String> ReceiverNumber = null;
        String receiverNumberValue = null;
        GiftDetailFragment fragment = this.fragment;
        String giftExpirationString = null;
        String giftImageString = null;
        String expiredDate = null;
        Gift gift = this.gift;
        LayoutTargetInformationHandler layoutHandler = null;

        // 0x17 covers the handler, receiver number, fragment and full-rebind bits, the inputs
        // derived from the fragment.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (fragment != null) {
                    layoutHandler = fragment.getLayoutTargetInformationHandler();
                }
                // Re-registering slot 0 moves the change listener to the current handler; with no
                // fragment it is null and the previous listener is dropped.
                updateRegistration(0, layoutHandler);
            }

            if ((dirtyFlags & 0x16L) != 0) {
                if (fragment != null) {
                    ReceiverNumber = fragment.getReceiverNumber();
                }
                // Listening here means a later set() on the receiver number flips bit 0x2 and
                // re-evaluates the button.
                updateRegistration(1, ReceiverNumber);

                if (ReceiverNumber != null) {
                    receiverNumberValue = ReceiverNumber.get();
                }

                // The button stays enabled unless the receiver number is present and empty.
                layoutHandlerReceiverNumberEmpty = !(receiverNumberValue != null ? receiverNumberValue.isEmpty() : false);
                if ((dirtyFlags & 0x16L) != 0) {
                    if (layoutHandlerReceiverNumberEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Example: a receiver number of "" gives false, so the button is disabled and
                // unselectedTab-coloured; a null value or "abc" gives true, so it is enabled and
                // white.
                redeemButtonTextColor = layoutHandlerReceiverNumberEmpty ? ViewDataBinding.getColorFromResource(this.redeemButton, R.color.colorWhite) : ViewDataBinding.getColorFromResource(this.redeemButton, R.color.unselectedTab);
                redeemButtonEnabled = layoutHandlerReceiverNumberEmpty;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (gift != null) {
                giftImageString = gift.getImage();
                giftNameString = gift.getName();
                expiredDate = gift.formatExpiredDate();
            }

            // This runs even when gift is null, passing a null expiredDate into the
            // expiration_date format.
            giftExpirationString = this.priceText.getResources().getString(R.string.expiration_date, expiredDate);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The handler is pushed into the include before executeBindingsOn below, so the
            // include binds against it in this same pass.
            this.layoutTargetInformation.setHandler(layoutHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.loadImageNoPlaceholder(this.giftImage, giftImageString);
            TextViewBindingAdapter.setText(this.nameText, giftNameString);
            TextViewBindingAdapter.setText(this.priceText, giftExpirationString);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.redeemButton.setEnabled(redeemButtonEnabled);
            this.redeemButton.setTextColor(redeemButtonTextColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached once per full rebind; onClick reads this.fragment when
            // clicked, so later setFragment calls need no reattachment.
            BindingAdapters.setDebouncedClickListener(this.redeemButton, this.mCallback1);
        }
        // Runs the include's own pending bindings synchronously as part of this pass.
        ViewDataBinding.executeBindingsOn(layoutTargetInformation);
    }
    static {
        // Seven slots: 0 is the root, 1 to 4 are the bound views, 5 is the include, and 6 is the
        // id-mapped card view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_target_information"}, new int[] {5}, new int[] {R.layout.layout_target_information});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_image, 6);
    }
}
