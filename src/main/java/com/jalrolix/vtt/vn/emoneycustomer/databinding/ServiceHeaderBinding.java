/*
 * Abstract binding base for a service header layout. It exposes the icon view and holds three
 * bindable values: primary text, secondary text and whether to show the icon. Of the four views
 * passed to the constructor, only the icon view is kept as a field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;

    @Bindable
    protected String primaryText;

    @Bindable
    protected String secondaryText;

    /**
     * Boxed, so it may be null as well as true or false.
     */
    @Bindable
    protected Boolean showIcon;

    protected ServiceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView iconView,
                                   RelativeLayout wrapperTop,
                                   RelativeLayout wrapperIcon,
                                   RelativeLayout wrapperItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

  @Nullable
  public String getPrimaryText() {
    return primaryText;
  }

  /**
   * These setters only store the value; they set no dirty bit and request no rebind.
   */
  public void setPrimaryText(@Nullable String primaryText) {
    this.primaryText = primaryText;
  }

  @Nullable
  public String getSecondaryText() {
    return secondaryText;
  }

  public void setSecondaryText(@Nullable String secondaryText) {
    this.secondaryText = secondaryText;
  }

  @Nullable
  public Boolean getShowIcon() {
    return showIcon;
  }

  public void setShowIcon(@Nullable Boolean showIcon) {
    this.showIcon = showIcon;
  }
}
