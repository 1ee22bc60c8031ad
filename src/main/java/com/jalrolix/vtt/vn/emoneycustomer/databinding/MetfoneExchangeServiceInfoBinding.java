/*
 * Holds the service info response for an exchange service info layout. Its two setters are left to
 * a subclass, and only serviceInfo has a field and getter here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse;

public abstract class MetfoneExchangeServiceInfoBinding extends ViewDataBinding {
  protected MetfoneExchangeServiceInfoResponse serviceInfo;

  protected MetfoneExchangeServiceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setServiceInfo(
      MetfoneExchangeServiceInfoResponse metfoneExchangeServiceInfoResponse);

  /**
   * Nothing in this class keeps the UserInfo, so where it is stored is decided by the subclass.
   */
  public abstract void setUserInfo(UserInfo userInfo);

  @Nullable
  public MetfoneExchangeServiceInfoResponse getServiceInfo() {
    return serviceInfo;
  }
}
