/*
 * Binding base for the self-care mobile card item. It keeps four cards, a container, two footer
 * icons, two linear layouts, a promotion list and five text views, renaming most of them on the
 * way in, and it looks up historyLayout by id. Static inflate factories build it from
 * item_selfcare_mobile inside a caller-given parent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public abstract class ItemSelfcareMobileBinding extends ViewDataBinding {
  public final CardView balanceCard;

  public final CardView dataCard;

  public final CardView voiceCard;

  public final CardView smsCard;

  public final FrameLayout container;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final LinearLayout linearLayout;

  public final LinearLayout footerLayout;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView valueView;

  public final TextView unitView;

  public final TextView footerView;

  protected ItemSelfcareMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView balanceCard, CardView dataPackageCard, CardView voiceCard, CardView SMSCard,
      FrameLayout data, ImageView footerIconLeft, ImageView footerIconRight,
      LinearLayout balanceItem, LinearLayout dataItem, LinearLayout voiceItem,
      LinearLayout SMSItem, RecyclerView promotionList, TextView titleCard,
      TextView smallUnitBalance, TextView bigValueBalance, TextView smallUnitBalancePlus,
      TextView mergeListLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // historyLayout has no constructor argument, so it comes from an id lookup in the root; as a
    // final field it has to be set here.
    this.historyLayout = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.historyLayout);
    this.balanceCard = balanceCard;
    this.dataCard = dataPackageCard;
    this.voiceCard = voiceCard;
    this.smsCard = SMSCard;
    // Field names differ from argument names, so map them by assignment: the FrameLayout data
    // becomes container, the footer icons become iconLeft and iconRight, balanceItem becomes
    // linearLayout, and SMSItem becomes footerLayout.
    this.container = data;
    this.iconLeft = footerIconLeft;
    this.iconRight = footerIconRight;
    this.linearLayout = balanceItem;
    this.footerLayout = SMSItem;
    this.recyclerView = promotionList;
    // Text mapping: titleCard is titleView, smallUnitBalance is subtitleView, bigValueBalance is
    // valueView, smallUnitBalancePlus is unitView, and mergeListLabel is footerView.
    this.titleView = titleCard;
    this.subtitleView = smallUnitBalance;
    this.valueView = bigValueBalance;
    this.unitView = smallUnitBalancePlus;
    this.footerView = mergeListLabel;

  }

  public static ItemSelfcareMobileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfcareMobileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id is fixed here, while parent and attach flag come from the caller; inside a
    // RecyclerView adapter, attachToRoot is passed as false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_selfcare_mobile, root,
        attachToRoot, component);
  }

  @NonNull
  public final android.widget.LinearLayout historyLayout;
}
