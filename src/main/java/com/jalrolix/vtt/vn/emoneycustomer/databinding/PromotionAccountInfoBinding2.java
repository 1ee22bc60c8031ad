/*
 * Data-binding base for a promotion account info layout fed by two variables, a
 * MetfonePromotionAccountInfoResponse and a UserInfo. Both setters are abstract and left to the
 * concrete subclass, and each getter returns its own protected field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfoResponse;

public abstract class PromotionAccountInfoBinding2 extends ViewDataBinding {
  protected MetfonePromotionAccountInfoResponse response;

  protected PromotionAccountInfoBinding2(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setResponse(MetfonePromotionAccountInfoResponse response);

  public abstract void setUserInfo(UserInfo userInfo);

  @Nullable
  public MetfonePromotionAccountInfoResponse getResponse() {
    return response;
  }

  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo mUserInfo;

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo getUserInfo() {
    return mUserInfo;
  }
}
