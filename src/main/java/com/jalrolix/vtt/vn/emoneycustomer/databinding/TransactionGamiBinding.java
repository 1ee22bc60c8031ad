/*
 * Abstract binding for a gami transaction screen that exposes a frame layout and a nested toolbar
 * binding. It holds the TransactionGamiActivity that subclasses store through setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.TransactionGamiActivity;

public abstract class TransactionGamiBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;
  public final ToolbarBinding toolbarBinding;
  protected TransactionGamiActivity activity;
  protected TransactionGamiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarBinding = toolbarBinding;
  }
  /**
   * getActivity returns null until an implementation of this method assigns the field.
   */
  public abstract void setActivity(TransactionGamiActivity activity);

  @Nullable
  public TransactionGamiActivity getActivity() {
    return activity;
  }
}
