/*
 * Exposes the icon and four text views of the history detail row layout and inflates it through
 * data binding. The short inflate overload fills in the default component, and the long one
 * inflates R.layout.item_history_detail.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class ItemHistoryDetailBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView subtitleText;

  public final TextView amountText;

  /**
   * The leftContainer and rightContainer views are accepted but not kept, so callers reach only
   * the icon and the four text views.
   */
  protected ItemHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout leftContainer, LinearLayout rightContainer, TextView titleText,
      TextView valueText, TextView subtitleText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
  }

  /**
   * Uses DataBindingUtil's default component, so callers without a custom component use this
   * overload.
   */
  public static ItemHistoryDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // With attachToParent false, root is used only for layout parameters and the caller adds the
    // view itself, as with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_history_detail, root, attachToParent, component);
  }
}
