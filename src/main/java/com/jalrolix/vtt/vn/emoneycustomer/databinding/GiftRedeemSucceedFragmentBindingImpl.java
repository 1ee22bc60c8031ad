/*
 * Binds the gift-redeem success screen to a GiftRedeemSucceedFragment. The fragment's observable
 * prize fills the prize name text, its observable QR flag shows or hides the card, and both the
 * action button and the action layout call the fragment's onPopStack. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and updates only the views whose masks match. On each matching pass the
 * observables are fetched again from the fragment and registered under local field ids 0 and 1,
 * and onFieldChange maps those ids back to their dirty bits.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeInfo;
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftRedeemSucceedFragment;

public class GiftRedeemSucceedFragmentBindingImpl extends GiftRedeemSucceedBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 14 of the array that mapBindings fills; the constructor reads
     * slots 0 to 4 as the root, card, prize name, button and action layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageOriginalSize, 5);
        sViewsWithIds.put(R.id.anchorPointForFrame, 6);
        sViewsWithIds.put(R.id.frameLayout3, 7);
        sViewsWithIds.put(R.id.imgQrCode, 8);
        sViewsWithIds.put(R.id.guideline10, 9);
        sViewsWithIds.put(R.id.guideline11, 10);
        sViewsWithIds.put(R.id.guideline13, 11);
        sViewsWithIds.put(R.id.guideline14, 12);
        sViewsWithIds.put(R.id.imageView8, 13);
        sViewsWithIds.put(R.id.textView7, 14);
    }
    // views
    private final TextView prizeNameView;
    private final Button actionButton;
    private final LinearLayout actionLayout;
    private final CardView cardView;
    // variables
    // dirty flags: bit 0 prize, bit 1 shouldShowQr, bit 2 fragment, bit 3 rebind everything
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener layoutClickListener;

    public GiftRedeemSucceedFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 15 slots cover indexes 0 to 14, the highest being the textView7 entry in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GiftRedeemSucceedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields tracked, matching local field ids 0 and 1 in
        // onFieldChange and updateRegistration; the id-mapped views are passed to the superclass
        // by slot.
        super(bindingComponent, root, 2
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[7]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[13]
            , (ImageView) bindings[8]
            , (TextView) bindings[14]
            );
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.prizeNameView = (TextView) bindings[2];
        this.prizeNameView.setTag(null);
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
        this.actionLayout = (LinearLayout) bindings[4];
        this.actionLayout.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new ClickListener(this, 1);
        layoutClickListener = new ClickListener(this, 2);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: bit 3 alone matches every mask in executeBindings (0xd,
            // 0xe and 8), so the next pass rebinds the text, the visibility and the listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 25, the fragment, is accepted; any other id returns false so the caller
        // knows it was not applied.
        if (25 == variableId) {
            setFragment((GiftRedeemSucceedFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(GiftRedeemSucceedFragment Fragment) {
        // Bit 2 (0x4) lies in both the 0xd and 0xe masks, so a new fragment refreshes the prize
        // name and the card visibility together.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrize((ObservableField<PrizeInfo>) object, fieldId);
            case 1 :
                return onChangeShouldShowQr((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrize(ObservableField<PrizeInfo> Prize, int fieldId) {
        // Field id 0 is a change of the whole observable value; any other id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShouldShowQr(ObservableBoolean ShouldShowQr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean shouldShowQr = null;
        boolean shouldShowQrGet = false;
        int shouldShowQrViewVISIBLEViewGONE = 0;
        ObservableField<PrizeInfo> prize = null;
        GiftRedeemSucceedFragment fragment = mFragment;
        String prizePrizeName = null;
        PrizeInfo prizeGet = null;

        // 0xf is the union of all four input bits, so a pass with none of them skips every read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (fragment != null) {
                    prize = fragment.getPrize();
                }
                // Points listener slot 0 at whatever prize observable the fragment now returns, so
                // later changes come back through onChangePrize; with no fragment, prize stays
                // null and the name text is set to null.
                updateRegistration(0, prize);
                if (prize != null) {
                    prizeGet = prize.get();
                }
                if (prizeGet != null) {
                    prizePrizeName = prizeGet.getPrizeName();
                }
            }
            // Example: only the QR flag changed, so dirtyFlags is 0x2; 0x2 & 0xd is 0, so the
            // prize text is left alone, while 0x2 & 0xe is non-zero, so the card visibility is
            // recomputed.
            if ((dirtyFlags & 0xeL) != 0) {
                if (fragment != null) {
                    shouldShowQr = fragment.getShouldShowQr();
                }
                updateRegistration(1, shouldShowQr);
                if (shouldShowQr != null) {
                    shouldShowQrGet = shouldShowQr.get();
                }
                dirtyFlags |= shouldShowQrGet ? 0x20L : 0x10L;
                // A missing fragment or observable leaves shouldShowQrGet false, so the card
                // becomes GONE.
                shouldShowQrViewVISIBLEViewGONE = shouldShowQrGet ? View.VISIBLE : View.GONE;
            }
        }
        // Click listeners are attached only on a full rebind, because the listener objects are
        // fixed at construction.
        if ((dirtyFlags & 8) != 0) {
            this.actionButton.setOnClickListener(actionClickListener);
            this.actionLayout.setOnClickListener(layoutClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.prizeNameView, prizePrizeName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.cardView.setVisibility(shouldShowQrViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        GiftRedeemSucceedFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // With no fragment set, the click is dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onPopStack();
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onPopStack();
                }
                break;
            }
        }
    }
}
