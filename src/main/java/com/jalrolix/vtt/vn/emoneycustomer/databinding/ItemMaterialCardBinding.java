/*
 * Gives typed access to a MaterialCardView, an AppCompatImageView and a RelativeLayout of a
 * tooltip layout, and declares setTooltipWindow for a subclass to implement. The static inflate
 * and bind overloads all end in ViewDataBinding with R.layout.layout_base_tooltip. They fall back
 * to DataBindingUtil's default component when none is passed. This class declares no field or
 * getter for the TooltipWindow, so where it is kept is up to the subclass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.card.MaterialCardView;
import android.widget.RelativeLayout;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.tooltipWindow.TooltipWindow;

/**
 * Base of the binding for layout layout_base_tooltip: the views it maps and its variables. TooltipWindowBinding builds it.
 */
public abstract class ItemMaterialCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout container;

  /**
   * Parameter names differ from the fields: cardView is stored as card, imArrow as icon and
   * rlContent as container.
   */
  protected ItemMaterialCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, AppCompatImageView imArrow, RelativeLayout rlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = cardView;
    this.icon = imArrow;
    this.container = rlContent;
  }

  /**
   * Abstract with no backing field here, so storing the window and requesting a rebind fall to the
   * subclass.
   */
  public abstract void setTooltipWindow(@Nullable TooltipWindow tooltipWindow);

  @NonNull
  public static ItemMaterialCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, and the inflated view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemMaterialCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialCardBinding>inflateInternal(inflater, R.layout.layout_base_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialCardBinding>inflateInternal(inflater, R.layout.layout_base_tooltip, null, false, component);
  }

  public static ItemMaterialCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMaterialCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMaterialCardBinding) bind(component, view, R.layout.layout_base_tooltip);
  }
}
