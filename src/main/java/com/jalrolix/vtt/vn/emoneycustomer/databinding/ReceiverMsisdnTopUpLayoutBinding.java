/*
 * Abstract binding for a receiver phone-number input layout. It exposes a MaterialEditText for the
 * number and a contact icon, with a bindable handler reference that a subclass sets and getHandler
 * returns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReceiverMsisdnTopUpHandler;

public abstract class ReceiverMsisdnTopUpLayoutBinding extends ViewDataBinding {

  @NonNull
  public final MaterialEditText msisdnEdit;

  @NonNull
  public final ImageView contactIcon;

  @Bindable
  protected LayoutReceiverMsisdnTopUpHandler handler;

  protected ReceiverMsisdnTopUpLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialEditText msisdnEdit, ImageView contactIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msisdnEdit = msisdnEdit;
    this.contactIcon = contactIcon;
  }

  /**
   * The handler field starts null, so getHandler returns null until a subclass implementation of
   * this setter stores a handler.
   */
  public abstract void setHandler(@Nullable LayoutReceiverMsisdnTopUpHandler handler);

  @Nullable
  public LayoutReceiverMsisdnTopUpHandler getHandler() {
    return handler;
  }
}
