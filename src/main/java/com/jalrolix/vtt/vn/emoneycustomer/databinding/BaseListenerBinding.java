/*
 * Abstract binding base with two nullable variables, a text label and a BaseListener, each with a
 * getter and setter that only read or write the protected field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener;

public abstract class BaseListenerBinding extends ViewDataBinding {
  protected String mLabel;

  protected BaseListener mListener;

  protected BaseListenerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * Accepts null; this base version stores the value without any other step.
   */
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
  }

  @Nullable
  public BaseListener getListener() {
    return mListener;
  }

  public void setListener(@Nullable BaseListener Listener) {
    this.mListener = Listener;
  }
}
