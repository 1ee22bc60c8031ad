/*
 * Data-binding base for a layout that displays a MetfoneExchangeServiceInfoResponse and has no
 * view fields of its own. The response comes in through an abstract setter that the subclass
 * supplies, and getResponse reads it back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse;

public abstract class MetfoneExchangeServiceInfoBinding3 extends ViewDataBinding {
  protected MetfoneExchangeServiceInfoResponse response;

  protected MetfoneExchangeServiceInfoBinding3(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setResponse(MetfoneExchangeServiceInfoResponse response);

  @Nullable
  public MetfoneExchangeServiceInfoResponse getResponse() {
    return response;
  }
}
