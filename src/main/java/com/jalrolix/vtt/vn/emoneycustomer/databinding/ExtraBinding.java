/*
 * Item binding for an Extra entry, keeping a logo ImageView and the row LinearLayout from the
 * layout. setExtra stores the model and getExtra returns it; nothing here rebinds the views.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra;

public abstract class ExtraBinding extends ViewDataBinding {
    public final ImageView logoImage;

    public final LinearLayout rowLayout;

    /**
     * Null until setExtra runs; getExtra hands back this same reference.
     */
    protected Extra extra;

    protected ExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView logoImage,
        LinearLayout rowLayout, TextView textView15, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.rowLayout = rowLayout;

    }

  @Nullable
  public Extra getExtra() {
    return extra;
  }

  public void setExtra(@Nullable Extra extra) {
    this.extra = extra;
  }
}
