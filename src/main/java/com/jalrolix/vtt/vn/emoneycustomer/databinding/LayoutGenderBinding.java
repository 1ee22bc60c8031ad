/*
 * Abstract binding base exposing the male and female text views and a LayoutGenderHandler variable
 * whose setter the concrete subclass implements.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGenderHandler;

public abstract class LayoutGenderBinding extends ViewDataBinding {
  protected LayoutGenderHandler mHandler;

  /**
   * Holds the male argument; textFemale below holds the female argument.
   */
  public final TextView textMale;

  public final TextView textFemale;

  protected LayoutGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView male, TextView female) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMale = male;
    this.textFemale = female;
  }

  /**
   * Abstract; getHandler only reads mHandler, which is null until the subclass stores it.
   */
  public abstract void setHandler(LayoutGenderHandler handler);

  @Nullable
  public LayoutGenderHandler getHandler() {
    return mHandler;
  }
}
