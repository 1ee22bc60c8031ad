/*
 * Has no view fields; it carries only a handler variable, supplied through the abstract setHandler
 * and returned by getHandler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTransferHandler;

public abstract class LayoutTransferBinding extends ViewDataBinding {
    protected LayoutTransferHandler handler;

    protected LayoutTransferBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHandler(@Nullable LayoutTransferHandler handler);

  @Nullable
  public LayoutTransferHandler getHandler() {
    return handler;
  }
}
