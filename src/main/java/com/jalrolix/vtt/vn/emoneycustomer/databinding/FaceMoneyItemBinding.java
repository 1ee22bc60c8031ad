/*
 * Binds one selectable amount tile. It shows the Card's display value and draws itself as enabled
 * or disabled, depending on whether its Card equals the one held in the handler's observable
 * selection field. The binding observes two objects: the handler in local slot 0 and the handler's
 * selection field in slot 1, which is registered in executeBindings. A change to either sets a
 * dirty bit. Tapping the tile passes its Card to the handler's onCardClick. Dirty bits are 0x1 for
 * the handler, 0x2 for the selection field, 0x4 for the card and 0x8 for a full invalidation.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutFaceMoneyHandler;

public class FaceMoneyItemBinding extends FaceMoneyCardBinding implements ClickListener.ClickHandler {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = null;
  
  private final TextView mTitleView;
  
  private long mDirtyFlags = -1L;
  
  private final View.OnClickListener mClickListener;
  
  public FaceMoneyItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  
  private FaceMoneyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 given to the base is the count of observed local fields, matching slots 0 and 1.
    super(bindingComponent, root, 2, (LinearLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.mTitleView = (TextView)bindings[1];
    this.mTitleView.setTag(null);
    setRootTag(root);
    this.mClickListener = new ClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the handler registered by setHandler, and 1 is the selection field
    // registered in executeBindings. Case 1 breaks out to onCardChanged, and any other id reports
    // no change.
    switch (localFieldId) {
      default:
        return false;
      case 0:
        return onHandlerChanged((LayoutFaceMoneyHandler)object, fieldId);
      case 1:
        break;
    } 
    return onCardChanged((ObservableField<LayoutFaceMoneyHandler.Card>)object, fieldId);
  }
  
  private boolean onHandlerChanged(LayoutFaceMoneyHandler Handler, int fieldId) {
    // Only property id 0 marks the binding dirty; notifications for other property ids are ignored
    // and return false.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onCardChanged(ObservableField<LayoutFaceMoneyHandler.Card> Card, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (25 == variableId) {
      setHandler((LayoutFaceMoneyHandler)variable);
    } else if (49 == variableId) {
      setCard((LayoutFaceMoneyHandler.Card)variable);
    } else {
      return false;
    } 
    return true;
  }
  
  public void setHandler(LayoutFaceMoneyHandler Handler) {
    // Registering before storing swaps the object observed in slot 0, so notifications from a
    // previous handler no longer reach this binding.
    updateRegistration(0, Handler);
    this.handler = Handler;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  
  @Override
  public final void onClick(int callbackId, View v) {
    LayoutFaceMoneyHandler handler = this.handler;
    LayoutFaceMoneyHandler.Card card = this.card;
    // A null handler makes the tap do nothing; a null card is passed on as is.
    boolean handlerJavaLangObjectNull = (handler != null);
    if (handlerJavaLangObjectNull)
      handler.onCardClick(card); 
  }
  
  public void setCard(LayoutFaceMoneyHandler.Card card) {
    this.card = card;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    int cardSelected = 0;
    int textColor = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ObservableField<LayoutFaceMoneyHandler.Card> selectedCardField = null;
    LayoutFaceMoneyHandler handler = this.handler;
    LayoutFaceMoneyHandler.Card card = this.card;
    Drawable background = null;
    String displayValue = null;
    // Mask 0xF runs on any change, because the selection state depends on the handler, its field
    // and the card together.
    if ((dirtyFlags & 0xFL) != 0L) {
      if (handler != null)
        selectedCardField = handler.getCard(); 
      // Re-registering slot 1 on every pass follows the handler's current field. With no handler
      // it is registered as null, and selection changes stop arriving.
      updateRegistration(1, selectedCardField);
      LayoutFaceMoneyHandler.Card selectCard = (selectedCardField != null) ? selectedCardField.get() : null;
      // The item is highlighted when it is the handler's currently selected card
      if (selectCard != null)
        cardSelected = selectCard.equals(card) ? 1 : 0; 
      // Bits 0x10 to 0x80 only mark the chosen branch on the local copy and are never written back
      // to mDirtyFlags.
      if ((dirtyFlags & 0xFL) != 0L)
        if (cardSelected != 0) {
          dirtyFlags |= 0x20L | 0x80L;
        } else {
          dirtyFlags |= 0x10L | 0x40L;
        }  
      // Example: when the field holds a Card equal to this one, cardSelected is 1, giving
      // round_pincode_enable and white text. A null field, a null value or a different card gives
      // 0, round_pincode_disable and colorPincodeText.
      background = AppCompatResources.getDrawable(this.rootLayout.getContext(), (cardSelected != 0) ? R.drawable.round_pincode_enable : R.drawable.round_pincode_disable);
      textColor = getColorFromResource(this.mTitleView, (cardSelected != 0) ? R.color.colorWhite : R.color.colorPincodeText);
      // The text depends only on the card itself, so it is read for a new card (0x4) or a full
      // invalidation (0x8), not for selection changes.
      if ((dirtyFlags & 0xCL) != 0L && card != null)
        displayValue = card.getDisplayValue(); 
    } 
    // The listener reads the fields when clicked, so it is attached once, on full invalidation.
    if ((dirtyFlags & 0x8L) != 0L)
      this.rootLayout.setOnClickListener(this.mClickListener); 
    if ((dirtyFlags & 0xFL) != 0L) {
      ViewBindingAdapter.setBackground(this.rootLayout, background);
      this.mTitleView.setTextColor(textColor);
    } 
    if ((dirtyFlags & 0xCL) != 0L)
      TextViewBindingAdapter.setText(this.mTitleView, displayValue); 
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
      // 0x8 falls in masks 0xF and 0xC, so a full pass recomputes the selection look, the text and
      // the click listener together.
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }
}
