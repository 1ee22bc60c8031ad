/*
 * Abstract binding base holding a MetfonePromotionAccountInfoResponse whose setter is supplied by
 * the concrete subclass, while the getter here reads the field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfoResponse;

public abstract class MetfonePromotionAccountInfoBinding extends ViewDataBinding {
  protected MetfonePromotionAccountInfoResponse mPromotionAccountInfo;

  protected MetfonePromotionAccountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; getPromotionAccountInfo returns null until the subclass's implementation has written
   * mPromotionAccountInfo.
   */
  public abstract void setPromotionAccountInfo(
      MetfonePromotionAccountInfoResponse promotionAccountInfo);

  @Nullable
  public MetfonePromotionAccountInfoResponse getPromotionAccountInfo() {
    return mPromotionAccountInfo;
  }
}
