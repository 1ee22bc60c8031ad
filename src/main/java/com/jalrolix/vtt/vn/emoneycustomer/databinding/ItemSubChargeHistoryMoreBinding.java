/*
 * Abstract binding base for a charge-history row with no binding variables. Six views arrive as
 * constructor arguments, two of them stored under new names. Five more views are found by id under
 * the root. Two static inflate overloads build it from the item_sub_charge_history_more layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class ItemSubChargeHistoryMoreBinding extends ViewDataBinding {
  public final ImageView ivItem;

  /**
   * Holds the layout passed as layoutValue1; llValue2 below holds layoutValue2.
   */
  public final LinearLayout llValue1;

  public final LinearLayout llValue2;

  public final TextView tvItemTitle;

  public final TextView tvValue1;

  public final TextView tvValue2;

  protected ItemSubChargeHistoryMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItem, LinearLayout layoutValue1, LinearLayout layoutValue2,
      TextView tvItemTitle, TextView tvValue1, TextView tvValue2) {
    super(_bindingComponent, _root, _localFieldCount);
    // These five views are looked up by id under _root rather than passed in, so each assignment
    // depends on that id existing in the inflated layout.
    this.imageView = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.imageView);
    this.layoutFirst = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.layoutFirst);
    this.textFirst = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.textFirst);
    this.textSecond = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.textSecond);
    this.textThird = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.textThird);
    this.ivItem = ivItem;
    this.llValue1 = layoutValue1;
    this.llValue2 = layoutValue2;
    this.tvItemTitle = tvItemTitle;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component.
   */
  public static ItemSubChargeHistoryMoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubChargeHistoryMoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot go straight to the inflater; passing a parent with false applies the
    // parent's layout params without adding the row to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_charge_history_more, root, attachToRoot, component);
  }

  @NonNull
  public final android.widget.TextView textThird;

  @NonNull
  public final android.widget.TextView textSecond;

  @NonNull
  public final android.widget.TextView textFirst;

  @NonNull
  public final android.widget.LinearLayout layoutFirst;

  @NonNull
  public final android.widget.ImageView imageView;
}
