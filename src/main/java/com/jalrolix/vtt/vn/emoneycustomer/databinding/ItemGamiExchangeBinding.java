/*
 * Abstract binding base for an exchange item layout. It gets its views in two ways: some come as
 * constructor arguments, and six more are looked up by id under the root view. Two static inflate
 * overloads build an instance from the item_gami_exchange layout, and the shorter one supplies the
 * default binding component. It declares no binding variables, so callers interact only through
 * the public view fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.util.TextViewOutline;

public abstract class ItemGamiExchangeBinding extends ViewDataBinding {
  /**
   * One of two separate edit fields: edAmount comes from the constructor argument, while
   * amountEdit further down is found by id.
   */
  public final EditText edAmount;

  public final Button btnExchange;

  public final ImageView ivIchi;

  public final ImageView ivNi;

  public final ImageView ivSan;

  public final ImageView ivTitle;

  public final TextViewOutline tvTitle;

  protected ItemGamiExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItem, Button btnExchange, ImageView ivIchi, ImageView ivNi, ImageView ivSan,
      LinearLayout layoutAcledaToEmoney, LinearLayout layoutEmoneyToAcleda,
      LinearLayout layoutFailAcledaToEmoney, EditText edAmount, TextViewOutline tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // These six views are resolved by id under _root instead of being passed in, so each
    // assignment depends on that id existing in the inflated layout.
    this.amountEdit = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.amountEdit);
    this.btnAdd = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.btnAdd);
    this.btnSub = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.btnSub);
    this.imageRight = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.imageRight);
    this.ivBox = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.ivBox);
    this.titleText = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.titleText);
    // The image passed as ivItem is exposed as ivTitle; the other arguments keep their names.
    this.ivTitle = ivItem;
    this.btnExchange = btnExchange;
    this.ivIchi = ivIchi;
    this.ivNi = ivNi;
    this.ivSan = ivSan;
    this.edAmount = edAmount;
    this.tvTitle = tvTitle;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component.
   */
  public static ItemGamiExchangeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamiExchangeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes root and attachToRoot through to the inflater: with a parent and false, the row gets
    // layout params from the parent but is not added to it, and with true it is added immediately.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gami_exchange, root, attachToRoot, component);
  }

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView ivBox;

  @NonNull
  public final android.widget.ImageView imageRight;

  @NonNull
  public final android.widget.ImageView btnSub;

  @NonNull
  public final android.widget.ImageView btnAdd;

  @NonNull
  public final android.widget.EditText amountEdit;
}
