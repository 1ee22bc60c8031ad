/*
 * Holds typed references to the nine views of item_charge_history_mobile and also extends
 * ChargeHistoryMobileBinding, so the same row can be handled through either type. The constructor
 * forwards every view to the parent constructor and keeps its own reference to each one.
 * setActivity is left abstract for the concrete subclass. Instances come from the inflate or bind
 * overloads keyed to that layout.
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
import androidx.cardview.widget.CardView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.ChargeHistoryActivity;

/**
 * Base of the binding for layout item_charge_history_mobile: the views it maps and its variables. ChargeHistoryItemBinding builds it.
 */
public abstract class ChargeHistoryItemBaseBinding extends ChargeHistoryMobileBinding {
  @NonNull
  public final CardView cvColorBehind;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final RelativeLayout rlStroke;

  @NonNull
  public final TextView tvExpiredDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameBehind;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final LinearLayout viewRoot;

  /**
   * Arguments are forwarded by position, and five of them are TextViews of the same type, so a
   * change in their order here or in the subclass still compiles but files a TextView under the
   * wrong name.
   */
  protected ChargeHistoryItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvColorBehind, FrameLayout flTag, RelativeLayout rlStroke, TextView tvExpiredDate, TextView tvMoney, TextView tvName, TextView tvNameBehind, TextView tvUnit, LinearLayout viewRoot) {
    // ChargeHistoryMobileAdapter reads the rows through ChargeHistoryMobileBinding's names
    super(_bindingComponent, _root, _localFieldCount, cvColorBehind, flTag, rlStroke, tvExpiredDate, tvMoney, tvName,
        tvNameBehind, tvUnit, viewRoot);
    // Java requires the super call first, so these assignments follow it; they refer to the same
    // view objects that were just passed up.
    this.cvColorBehind = cvColorBehind;
    this.flTag = flTag;
    this.rlStroke = rlStroke;
    this.tvExpiredDate = tvExpiredDate;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNameBehind = tvNameBehind;
    this.tvUnit = tvUnit;
    this.viewRoot = viewRoot;
  }

  /**
   * Only a setter: this class keeps no activity field or getter, so storing the value is up to the
   * subclass.
   */
  public abstract void setActivity(@Nullable ChargeHistoryActivity activity);

  @NonNull
  public static ChargeHistoryItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargeHistoryItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_charge_history_mobile into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ChargeHistoryItemBaseBinding>inflateInternal(inflater, R.layout.item_charge_history_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ChargeHistoryItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargeHistoryItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root has no parent layout params until a caller attaches it.
    return ViewDataBinding.<ChargeHistoryItemBaseBinding>inflateInternal(inflater, R.layout.item_charge_history_mobile, null, false, component);
  }

  public static ChargeHistoryItemBaseBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, if any.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChargeHistoryItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_charge_history_mobile; the cast requires the binding found
    // for it to be of this type.
    return (ChargeHistoryItemBaseBinding) bind(component, view, R.layout.item_charge_history_mobile);
  }
}
