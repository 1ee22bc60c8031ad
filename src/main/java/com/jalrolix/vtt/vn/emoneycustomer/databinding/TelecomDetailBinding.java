/*
 * Binding base that holds a bindable Telecom.Detail. setDetail only stores the value; it sets no
 * dirty bit, sends no notification and requests no rebind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom;

public abstract class TelecomDetailBinding extends ViewDataBinding {

  @Bindable
  protected Telecom.Detail detail;

  protected TelecomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCards) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Telecom.Detail getDetail() {
    return detail;
  }

  public void setDetail(@Nullable Telecom.Detail detail) {
    this.detail = detail;
  }
}
