/*
 * Binds a linked card row made of a CardView root, a background image, an image view that takes
 * the click, and three text views. setActivity and setCard store their values in inherited fields
 * under dirty bits 0x1 and 0x2. When bit 0x2 or the full-refresh bit 0x4 is set, executeBindings
 * reads the AccountCard and its nested Card and writes the background URL, the group name, the
 * card number and the trimmed type, hiding the value text when the type is null. onClick passes
 * the card current at tap time to the activity's onClickDeleteCard.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class ItemLinkedCardBinding extends LinkBankAccountBinding
        implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so mapBindings locates all six views by tag into slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views

    private final ImageView backgroundImage;
    private final View.OnClickListener clickListener;

    // values
    private long mDirtyFlags = -1L;

    public ItemLinkedCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemLinkedCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The parent takes slots 0, 2, 3, 5 and 4 in that order; slot 1 is kept here as
        // backgroundImage.
        super(component, root, 0, (androidx.cardview.widget.CardView) bindings[0], (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]);
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textValue.setTag(null);
        this.setRootTag(root);
        // Attached to imageView, not to the root, so only a tap on that view reaches onClick; it
        // is built before invalidateAll so that the requested pass can attach it.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity) variable);
        } else if (49 == variableId) {
            setCard((com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity Activity) {
        mActivity = Activity;
        synchronized (this) {
            // Bit 0x1 is outside both masks used in executeBindings, so changing the activity
            // rewrites no view; onClick reads mActivity when the view is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setCard(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard Card) {
        mAccountCard = Card;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Calls onClickDeleteCard with the card held at tap time, which may be null, and does nothing
     * while no activity is set.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean ActivityJavaLangObjectNull = false;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity Activity = mActivity;
        // card
        com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard Card = mAccountCard;


        ActivityJavaLangObjectNull = (Activity) != (null);
        if (ActivityJavaLangObjectNull) {



            Activity.onClickDeleteCard(Card);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard Card = mAccountCard;
        java.lang.String cardCardNumber = null;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Card cardCard = null;
        java.lang.String cardCardBackGround = null;
        java.lang.String cardCardTypeOfCard = null;
        java.lang.String cardCardTypeOfCardTrim = null;
        java.lang.String cardCardGroupCardName = null;
        int cardCardTypeOfCardJavaLangStringNullViewGONEViewVISIBLE = 0;

        // Example: with 0x2 set and an AccountCard whose nested Card is null, the card number is
        // read, but the background URL, group name and type stay null, so the type test sees null
        // and the value text is hidden.
        if ((dirtyFlags & 0x6L) != 0) {


                if (Card != null) {
                    // read card.cardNumber
                    cardCardNumber = Card.getCardNumber();
                    // read card.card
                    cardCard = Card.getCard();
                }

                // Checked on its own because a null AccountCard also leaves cardCard null, so this
                // guard covers both cases.
                if (cardCard != null) {
                    // read card.card.cardBackGround
                    cardCardBackGround = cardCard.getCardBackGround();
                    // read card.card.groupCardName
                    cardCardGroupCardName = cardCard.getGroupCardName();
                    // read card.card.typeOfCard
                    cardCardTypeOfCard = cardCard.getTypeOfCard();
                }


                // read card.card.typeOfCard == null
                boolean cardCardTypeOfCardJavaLangStringNull = (cardCardTypeOfCard) == (null);
                // These bits record which branch of the null test was taken; the later checks in
                // this method test only 0x4 and 0x6.
                if((dirtyFlags & 0x6L) != 0) {
                    if(cardCardTypeOfCardJavaLangStringNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // trim strips only leading and trailing whitespace, so " Debit " becomes "Debit";
                // a type made only of spaces stays VISIBLE but shows as empty.
                if (cardCardTypeOfCard != null) {
                    // read card.card.typeOfCard.trim()
                    cardCardTypeOfCardTrim = cardCardTypeOfCard.trim();
                }


                // read card.card.typeOfCard == null ? View.GONE : View.VISIBLE
                cardCardTypeOfCardJavaLangStringNullViewGONEViewVISIBLE = ((cardCardTypeOfCardJavaLangStringNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Only a full refresh sets the listener; setCard alone (0x2) leaves the one already
        // attached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.loadImageNoPlaceholder(this.backgroundImage, cardCardBackGround);
            TextViewBindingAdapter.setText(this.textTitle, cardCardGroupCardName);
            TextViewBindingAdapter.setText(this.textSubtitle, cardCardNumber);
            // A null type gives GONE together with null text, while any non-null type, including
            // an empty one, gives VISIBLE.
            this.textValue.setVisibility(cardCardTypeOfCardJavaLangStringNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textValue, cardCardTypeOfCardTrim);
        }
    }
}
