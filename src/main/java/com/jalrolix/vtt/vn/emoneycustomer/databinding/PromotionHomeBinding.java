/*
 * Abstract binding for a home promotion layout with two bindable values, the user info and a
 * promotion response. A subclass implements both setters, and the getters return the stored
 * fields, or null until set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse;

public abstract class PromotionHomeBinding extends ViewDataBinding {
  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected BigPromotionResponse mPromotion;

  /**
   * Declares no view fields, so views are reached from getRoot().
   */
  protected PromotionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  public abstract void setPromotion(@Nullable BigPromotionResponse promotion);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @Nullable
  public BigPromotionResponse getPromotion() {
    return mPromotion;
  }
}
