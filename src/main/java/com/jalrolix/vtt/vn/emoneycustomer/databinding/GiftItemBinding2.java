/*
 * Abstract binding for a gift list item that holds three text views of the layout and one bindable
 * gift, which a subclass sets through the abstract setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Gift;

public abstract class GiftItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView pointsText;

  @Bindable
  protected Gift mGift;

  /**
   * Arguments follow the layout's view order; the base constructor runs first, then the title,
   * description and points text views become final fields.
   */
  protected GiftItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView dateText,
      CardView cardContainer, TextView titleText, TextView descriptionText, TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.pointsText = pointsText;
  }

  /**
   * The subclass decides how the gift reaches the views; getGift returns mGift, or null before one
   * is stored.
   */
  public abstract void setGift(@Nullable Gift gift);

  @Nullable
  public Gift getGift() {
    return mGift;
  }
}
