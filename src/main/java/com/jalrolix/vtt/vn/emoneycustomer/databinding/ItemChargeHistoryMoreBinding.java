/*
 * Builds the item_charge_history_more binding. The constructor stores nine views passed in and
 * looks up textType in the root by id. The static inflate methods create an instance from that
 * layout resource. The short inflate delegates to the long one with the default binding component,
 * which passes the layout id to ViewDataBinding.inflateInternal.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class ItemChargeHistoryMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textMore;

  protected ItemChargeHistoryMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView imageIcon, LinearLayout frame, FrameLayout frameContainer,
      RelativeLayout layoutRoot, RecyclerView recyclerView, TextView textTitle, TextView textAmount,
      TextView textDate, TextView textTime, TextView textDetail, TextView textMore) {
    super(_bindingComponent, _root, _localFieldCount);
    // textType is not among the constructor arguments, so it is found by searching the root view's
    // hierarchy for R.id.textType.
    this.textType = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.textType);
    this.imageIcon = imageIcon;
    this.frameContainer = frameContainer;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.textTime = textTime;
    this.textDetail = textDetail;
    this.textMore = textMore;
  }

  @NonNull
  public static ItemChargeHistoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeHistoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adding it to root when attachToRoot is true, and
    // returns the binding generated for that layout as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_charge_history_more, root, attachToRoot, component);
  }

  /**
   * Declared after the methods but still final, so the constructor has to assign it, which the id
   * lookup does.
   */
  @NonNull
  public final android.widget.TextView textType;
}
