/*
 * Holds the views and bindable values for a row that shows an AboutEMoney item with left and right
 * icons, a label, a container and a divider. The views are handed in once through the constructor
 * and kept in final fields. The three bindable values are plain fields read and written through
 * getters and setters.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.AboutEMoney;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseListener;

public abstract class AboutEMoneyBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView labelText;

  @Bindable
  protected AboutEMoney aboutEMoney;

  /**
   * A boxed Boolean, so besides true and false it can hold null, which is also what getVisible
   * returns before any value is set.
   */
  @Bindable
  protected Boolean visible;

  @Bindable
  protected BaseListener listener;

  /**
   * The superclass receives the binding component, root view and count of observed local fields;
   * each of the five views is then stored exactly as passed in.
   */
  protected AboutEMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView iconLeft, AppCompatImageView iconRight,
      LinearLayout container, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.container = container;
    this.labelText = labelText;
  }

  @Nullable
  public AboutEMoney getAboutEMoney() {
    return aboutEMoney;
  }

  /**
   * Assignment only: nothing in this class calls notifyPropertyChanged or requestRebind after the
   * field changes, and the same holds for setVisible and setListener.
   */
  public void setAboutEMoney(@Nullable AboutEMoney aboutEMoney) {
    this.aboutEMoney = aboutEMoney;
  }

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  public void setVisible(@Nullable Boolean visible) {
    this.visible = visible;
  }

  @Nullable
  public BaseListener getListener() {
    return listener;
  }

  public void setListener(@Nullable BaseListener listener) {
    this.listener = listener;
  }
}
