/*
 * Binding for a mission list item made of a card, a details layout and five text views for title,
 * value, date, status and points. It has no bindable variables, so callers fill the exposed views
 * directly after inflate loads item_gami_mission.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class ItemGamiMissionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView pointsText;

  /**
   * Arguments follow the layout's view order; the card, the details layout and the five text views
   * are stored as final fields, and any other view can be found from getRoot().
   */
  protected ItemGamiMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, LinearLayout titleLayout, LinearLayout valueLayout, LinearLayout dateLayout,
      LinearLayout detailsLayout, TextView titleText, TextView valueText, TextView dateText, TextView statusText,
      TextView pointsText, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.detailsLayout = detailsLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.pointsText = pointsText;
  }

  @NonNull
  public static ItemGamiMissionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGamiMissionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // Because viewGroup is @NonNull here, the inflated root always takes layout params from it; it
    // is added to viewGroup only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gami_mission, viewGroup, attachToRoot,
        component);
  }
}
