/*
 * Binds a clickable row: a RelativeLayout root plus a bindable title and click listener, both held
 * as plain fields with getters and setters.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutRoot;

  @Bindable
  protected String title;

  /**
   * Null is allowed and is what getClickListener returns before any listener is set.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected ClickableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Assignment only; nothing in this class notifies observers or requests a rebind, and
   * setClickListener behaves the same way.
   */
  public void setTitle(@Nullable String title) {
    this.title = title;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
  }
}
