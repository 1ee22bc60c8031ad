/*
 * Minimal data-binding base for a RelativeLayout-based layout, with no variables and no public
 * views. Everything is reached through the root view held by ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {
  protected RelativeLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout relativeLayout) {
    super(bindingComponent, root, localFieldCount);
  }
}
