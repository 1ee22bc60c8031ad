/*
 * Binds one choose-card list row. An AccountCard and its nested Card supply the name label, the
 * card number, the icon visibility and brand, and a background image. A tap on the row forwards
 * the card to the ChooseCardFragment. Each setter stores a variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Bit 0x1 marks the fragment, 0x2 the card and 0x4 a full
 * invalidation.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Card;
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.choosecard.ChooseCardFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class CardItemBinding2 extends ChooseCardItemBinding implements ClickListener.ClickHandler {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = null;
  
  private final LinearLayout mRootLayout;
  
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4. Every access
   * holds the lock, so a setter's bit cannot be lost between executeBindings reading the field and
   * clearing it.
   */
  private long mDirtyFlags = -1L;
  
  private final ImageView cardImage;
  
  private final View.OnClickListener mClickListener;
  
  public CardItemBinding2(DataBindingComponent bindingComponent, View root) {
    // Six binding slots: mapBindings locates the root and its child views and returns them indexed
    // for the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[1], (ImageView)bindings[5], (TextView)bindings[4], (TextView)bindings[3]);
    // Clearing each view's tag removes the marker mapBindings used to locate it.
    this.nameText.setTag(null);
    this.cardIcon.setTag(null);
    this.mRootLayout = (LinearLayout)bindings[0];
    this.mRootLayout.setTag(null);
    this.cardImage = (ImageView)bindings[2];
    this.cardImage.setTag(null);
    this.numberText.setTag(null);
    this.balanceText.setTag(null);
    setRootTag(root);
    // This is the only click callback created here, with id 1; onClick does not check the id.
    this.mClickListener = new ClickListener(this, 1);
    // invalidateAll sets bit 0x4, so the first executeBindings fills every view and attaches the
    // click listener.
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 25 takes the fragment and id 49 the card. Any other id returns false, telling the caller
    // the variable was not consumed.
    if (25 == variableId) {
      setFragment((ChooseCardFragment)variable);
    } else if (49 == variableId) {
      setCard((AccountCard)variable);
    } else {
      return false;
    } 
    return true;
  }
  
  public void setFragment(ChooseCardFragment Fragment) {
    this.fragment = Fragment;
    synchronized (this) {
      // Bit 0x1 is outside every mask tested in executeBindings, so a new fragment changes no
      // view. onClick reads this field only when the row is tapped.
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  
  public void setCard(AccountCard card) {
    this.accountCard = card;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final void onClick(int callbackId, View v) {
    // Each field is read once into a local. A null fragment makes the tap a no-op, while a null
    // card is still passed on.
    ChooseCardFragment fragment = this.fragment;
    AccountCard accountCard = this.accountCard;
    boolean fragmentJavaLangObjectNull = (fragment != null);
    if (fragmentJavaLangObjectNull)
      fragment.onClickItemCashInAcleda(accountCard); 
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    AccountCard accountCard = this.accountCard;
    String textNameWithHolder = null;
    String textName = null;
    String cardNumber = null;
    String cardHolderName = null;
    String cardBackGround = null;
    String cardCode = null;
    Card card = null;
    boolean cardHolderNameNull = false;
    // Mask 0x6 fires for a new card or a full invalidation. Bits 0x8 and 0x10 are set only on the
    // local copy and are never stored back. They pick the label branch: 0x8 when a holder name
    // exists, 0x10 when it is null.
    if ((dirtyFlags & 0x6L) != 0L) {
      // A null accountCard or a null nested Card leaves the derived strings null, and the views
      // are then bound with those nulls.
      if (accountCard != null) {
        card = accountCard.getCard();
        cardNumber = accountCard.getCardNumber();
        cardHolderName = accountCard.getCardHolderName();
      } 
      if (card != null) {
        cardBackGround = card.getCardBackGround();
        cardCode = card.getCardCode();
      } 
      cardHolderNameNull = (cardHolderName == null);
      if ((dirtyFlags & 0x6L) != 0L)
        if (cardHolderNameNull) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }  
    } 
    // Example: a holder name present gives bit 0x8, so the label is card_label formatted with that
    // name. A null name takes the 0x10 branch below instead.
    if ((dirtyFlags & 0x8L) != 0L)
      textNameWithHolder = this.nameText.getResources().getString(R.string.card_label, new Object[] { cardHolderName }); 
    // Without a holder name the label falls back to the account's card code
    if ((dirtyFlags & 0x10L) != 0L) {
      String accountCardCode = (accountCard != null) ? accountCard.getCardCode() : null;
      textName = this.nameText.getResources().getString(R.string.card_label, new Object[] { accountCardCode });
    } 
    // Only the non-null-name case overwrites textName. In the null case it keeps the card-code
    // label computed in the 0x10 branch.
    if ((dirtyFlags & 0x6L) != 0L) {
      if (!cardHolderNameNull)
        textName = textNameWithHolder; 
    } else {
      textName = null;
    } 
    if ((dirtyFlags & 0x6L) != 0L) {
      TextViewBindingAdapter.setText(this.nameText, textName);
      BindingAdapters.setMpgsIconVisibility(this.cardIcon, cardCode);
      BindingAdapters.setCardBrandIcon(this.cardIcon, cardHolderName);
      BindingAdapters.loadImageNoPlaceholder(this.cardImage, cardBackGround);
      BindingAdapters.setMpgsTextVisibility(this.numberText, cardCode);
      TextViewBindingAdapter.setText(this.numberText, cardNumber);
      TextViewBindingAdapter.setText(this.balanceText, cardNumber);
      BindingAdapters.setXpayTextVisibility(this.balanceText, cardCode);
    } 
    // The click listener depends on no variable, so it is attached only on full invalidation
    // (0x4).
    if ((dirtyFlags & 0x4L) != 0L)
      BindingAdapters.setDebouncedClickListener(this.mRootLayout, this.mClickListener); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing 0x4 is enough, because 0x4 alone triggers every binding in
      // executeBindings.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
}
