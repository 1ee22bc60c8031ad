/*
 * Binding base for a pincode network tile holding two plain variables, the telecom and its
 * handler. No views are kept, and both setters only write their field without notifying the
 * binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeNetworkHandler;

public abstract class LayoutPincodeNetworkBinding extends ViewDataBinding {
  protected Telecom telecom;

  protected LayoutPincodeNetworkHandler handler;

  protected LayoutPincodeNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Telecom getTelecom() {
    return telecom;
  }

  public void setTelecom(@Nullable Telecom telecom) {
    this.telecom = telecom;
  }

  @Nullable
  public LayoutPincodeNetworkHandler getHandler() {
    return handler;
  }

  /**
   * Stores the given reference; null is accepted and simply clears the handler.
   */
  public void setHandler(@Nullable LayoutPincodeNetworkHandler handler) {
    this.handler = handler;
  }
}
