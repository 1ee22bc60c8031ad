/*
 * Pairs a single TextView with a bindable BigPromotionResponse; the abstract setter leaves
 * applying the value to a subclass, and the getter returns the stored field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse;

public abstract class BigPromotionBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected BigPromotionResponse bigPromotion;

  protected BigPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * getBigPromotion reflects a new value only if the implementing subclass assigns the protected
   * bigPromotion field.
   */
  public abstract void setBigPromotion(@Nullable BigPromotionResponse bigPromotion);

  @Nullable
  public BigPromotionResponse getBigPromotion() {
    return bigPromotion;
  }
}
