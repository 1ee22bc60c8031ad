/*
 * Abstract binding for a receiver phone number input: an EditText, an ImageView
 * imgRecentPhoneNumber and a LayoutReceiverMsisdnTopUpHandler that subclasses set and getHandler
 * returns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReceiverMsisdnTopUpHandler;

public abstract class ReceiverMsisdnTopUpBinding2 extends ViewDataBinding {

  /**
   * The field name is spelled edtRecevierPhoneNumber, and code that refers to it must use that
   * exact spelling.
   */
  @NonNull
  public final EditText edtRecevierPhoneNumber;

  @NonNull
  public final ImageView imgRecentPhoneNumber;

  /**
   * Null until a subclass's setHandler stores a handler.
   */
  @Bindable
  protected LayoutReceiverMsisdnTopUpHandler mHandler;

  /**
   * The constructor stores both views; they stay fixed for the life of the binding.
   */
  protected ReceiverMsisdnTopUpBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtRecevierPhoneNumber, ImageView imgRecentPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtRecevierPhoneNumber = edtRecevierPhoneNumber;
    this.imgRecentPhoneNumber = imgRecentPhoneNumber;
  }

  public abstract void setHandler(@Nullable LayoutReceiverMsisdnTopUpHandler handler);

  @Nullable
  public LayoutReceiverMsisdnTopUpHandler getHandler() {
    return mHandler;
  }
}
