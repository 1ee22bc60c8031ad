/*
 * Binds one selectable card row for cash-in. An AccountCard supplies a formatted label, the card
 * number, the group name, a type text with its visibility, and a background image. A tap on the
 * container passes that card to ChooseCardFragment.onClickItemCashInAcleda. setCard and
 * setFragment store their value, OR a dirty bit under the object's lock and request a rebind.
 * executeBindings takes and clears those bits under the same lock, then writes only what they call
 * for. The fragment never reaches the views; it is read only when a click arrives.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Card;
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.choosecard.ChooseCardFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class CashInAcledaCardBinding extends ChooseCardBinding implements ClickListener.ClickHandler {

    /**
     * Built once in the constructor with callback id 1, which is the id onClick receives. It is
     * attached to containerLayout through the debounced-click adapter.
     */
    private final View.OnClickListener clickListener;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 0x1 marks the fragment changed, 0x2 the card and 0x4 a full invalidation. The starting
     * value is replaced by 4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private final LinearLayout containerLayout;
    private final TextView groupCardNameText;
    private final TextView typeOfCardText;
    private final TextView cardNumberText;
    private final ImageView cardBackground;

    public CashInAcledaCardBinding(DataBindingComponent bindingComponent, View root) {
        // With viewsWithIds null, mapBindings finds the six views by their binding tags alone and
        // returns them in slot order 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private CashInAcledaCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the parent class, which exposes it as cardNumber.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.cardNumber.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.cardBackground = (ImageView) bindings[2];
        this.cardBackground.setTag(null);
        this.groupCardNameText = (TextView) bindings[3];
        this.groupCardNameText.setTag(null);
        this.typeOfCardText = (TextView) bindings[4];
        this.typeOfCardText.setTag(null);
        this.cardNumberText = (TextView) bindings[5];
        this.cardNumberText.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        // Must come after every field is assigned, because the rebind it schedules reads every
        // view and the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 25 and 49 route to setFragment and setCard. Any other id returns false, so the
        // caller knows this layout has no such variable. A value of the wrong type fails at the
        // cast.
        switch (variableId) {
            default:        return false;
            case 25:
                setFragment(((ChooseCardFragment) variable));
                return true;
            case 49:
                setCard(((AccountCard) variable));
                return true;
        }
    }

    public void setFragment(@Nullable ChooseCardFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // No view reads the fragment, so executeBindings never tests bit 0x1. A new fragment
            // takes effect at the next click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setCard(@Nullable AccountCard card) {
        this.card = card;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _internal_callback_id, View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        ChooseCardFragment fragment = this.fragment;
        // card
        AccountCard card = this.card;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.onClickItemCashInAcleda(card);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountCard card = this.card;
        // card != null ? card.getCardNumber() : null
        String cardCardNumber = null;
        // card != null ? card.getCard() : null
        Card cardCard = null;
        String cardCardTypeOfCard = null;
        String cardCardGroupCardName = null;
        String cardCardCardBackGround = null;
        int cardCardShowHideVisa = 0;
        // typeOfCard == null
        boolean cardCardTypeOfCardJavaLangObjectNull = false;
        String cardLabelGroupCardName = null;
        String cardLabelTypeOfCard = null;
        String cardLabel = null;

        // Either a new card (0x2) or a full invalidation (0x4) recomputes every card-derived
        // value. If card or its Card is null, the strings stay null and the visibility stays 0,
        // which is View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            if (card != null) {
                cardCard = card.getCard();
                cardCardNumber = card.getCardNumber();
            }
            if (cardCard != null) {
                cardCardCardBackGround = cardCard.getCardBackGround();
                cardCardShowHideVisa = cardCard.showHideVisa();
                cardCardTypeOfCard = cardCard.getTypeOfCard();
                cardCardGroupCardName = cardCard.getGroupCardName();
            }
            // Exactly one of 0x10 or 0x8 is added, so only the label variant that will be shown
            // gets formatted. Example: typeOfCard "Debit" sets 0x8, and the label is card_label
            // formatted with "Debit".
            cardCardTypeOfCardJavaLangObjectNull = (cardCardTypeOfCard) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (cardCardTypeOfCardJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // the label falls back to the group card name when the card has no type
        if ((dirtyFlags & 0x10L) != 0) {
            cardLabelGroupCardName = cardNumber.getResources().getString(R.string.card_label, cardCardGroupCardName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            cardLabelTypeOfCard = cardNumber.getResources().getString(R.string.card_label, cardCardTypeOfCard);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            cardLabel = cardCardTypeOfCardJavaLangObjectNull ? cardLabelGroupCardName : cardLabelTypeOfCard;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The formatted label goes into cardNumber (slot 1), while cardNumberText (slot 5)
            // gets the raw card number.
            TextViewBindingAdapter.setText(this.cardNumber, cardLabel);
            BindingAdapters.loadImageNoPlaceholder(this.cardBackground, cardCardCardBackGround);
            TextViewBindingAdapter.setText(this.groupCardNameText, cardCardGroupCardName);
            TextViewBindingAdapter.setText(this.typeOfCardText, cardCardTypeOfCard);
            // showHideVisa must return a View visibility constant, because its result goes
            // straight to setVisibility.
            this.typeOfCardText.setVisibility(cardCardShowHideVisa);
            TextViewBindingAdapter.setText(this.cardNumberText, cardCardNumber);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidation attaches the listener. It stays valid across card changes
            // because onClick reads the current fields.
            BindingAdapters.setDebouncedClickListener(this.containerLayout, this.clickListener);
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
            // Assigns rather than ORs. Bit 0x4 alone makes executeBindings rewrite every view and
            // reattach the listener, so earlier bits add nothing.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
