/*
 * Item binding for a purpose choice, holding the PurposeItem, whether it is selected, and a
 * BaseListener. Each setter assigns its field and each getter returns it; nothing here notifies or
 * rebinds.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PurposeItem;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener;

public abstract class PurposeItemBinding extends ViewDataBinding {
    protected PurposeItem purpose;

    /**
     * A boxed Boolean with three states: true, false and null, the last being its value before
     * setSelected is called. Code that unboxes it must handle null.
     */
    protected Boolean selected;

    protected BaseListener listener;

    protected PurposeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @Nullable
  public PurposeItem getPurpose() {
    return purpose;
  }

  public void setPurpose(@Nullable PurposeItem purpose) {
    this.purpose = purpose;
  }

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  public void setSelected(@Nullable Boolean selected) {
    this.selected = selected;
  }

  @Nullable
  public BaseListener getListener() {
    return listener;
  }

  public void setListener(@Nullable BaseListener listener) {
    this.listener = listener;
  }
}
