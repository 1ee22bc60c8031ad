/*
 * Binds one card row to a Card and a LinkBankChooseCardFragment. Setters store the value, raise a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose mask matches. The card drives the icon and two
 * TextViews, while the fragment is read only inside onClick, which hands the current card to
 * fragment.inputCashIn. The click listener is attached on the pass that follows invalidateAll.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class CardItemBinding extends LinkBankChooseCardBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 5–7, after the root and bound views in slots 0–4, so the array
        // passed to mapBindings needs 8 slots, one above the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctCardBank, 5);
        sViewsWithIds.put(R.id.img_link, 6);
        sViewsWithIds.put(R.id.txtDirectly, 7);
    }
    // views
    @NonNull
    private final CardView mCardView;
    @NonNull
    private final android.widget.LinearLayout mLayoutCard;

    public CardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 8-slot array that the private constructor
        // then unpacks by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the
        // view's tag free for other use.
        this.imageView.setTag(null);
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mLayoutCard = (android.widget.LinearLayout) bindings[4];
        this.mLayoutCard.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR keeps only 0x4, which is inside mask 0x6, so the next
                // pass writes the card views and also attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; the lock pairs with the take-and-clear in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 25 and 49 returns false, so a caller setting variables by id can tell
        // that this layout has no such variable.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.choosecard.LinkBankChooseCardFragment) variable);
        }
        else if (49 == variableId) {
            setCard((com.jalrolix.vtt.vn.emoneycustomer.data.model.Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no mask in executeBindings, so a new fragment repaints nothing and only
     * changes whom onClick calls.
     */
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.choosecard.LinkBankChooseCardFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Bit 0x2 falls inside mask 0x6 (0x2 & 0x6 = 0x2), so the icon and both texts are rebound
     * while the click listener (0x4) is left as it is.
     */
    public void setCard(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Card Card) {
        this.card = Card;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no change events reach this method.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock: a setter that runs during this pass sets its bit in the
        // fresh field and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardGetGroupCardName = null;
        java.lang.String javaLangStringGet = null;
        java.lang.String cardGetIconCard = null;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Card card = this.card;
        java.lang.String cardGetCardDetail = null;

        // With a null card all three strings stay null, and the label is still formatted, with a
        // null argument.
        if ((dirtyFlags & 0x6L) != 0) {
                if (card != null) {
                    // read card.groupCardName
                    cardGetGroupCardName = card.getGroupCardName();
                    // read card.cardDetail
                    cardGetCardDetail = card.getCardDetail();
                    // read card.iconCard
                    cardGetIconCard = card.getIconCard();
                }


                // read @string/card_label with card.groupCardName
                javaLangStringGet = textView1.getResources().getString(R.string.card_label, cardGetGroupCardName);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadImageNoPlaceholder(this.imageView, cardGetIconCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, cardGetCardDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, javaLangStringGet);
        }
        // 0x4 is set only by invalidateAll, so the listener is attached again only after a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mLayoutCard.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback;
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Fragment and card are read at click time, so the latest setter values win; with no
        // fragment the click is ignored, and a null card is passed on unchanged.
        com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.choosecard.LinkBankChooseCardFragment fragment = this.fragment;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Card card = this.card;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.inputCashIn(card);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): card
        flag 2 (0x4L): null
    flag mapping end*/
}
