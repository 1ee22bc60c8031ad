/*
 * Binds the service payment screen, exposing three images, two recycler views, a title and a
 * subtitle. It also carries a bindable ServicePaymentFragment whose setter is abstract and whose
 * getter returns the stored field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction.ServicePaymentFragment;

public abstract class ServicePaymentBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imageClose;

  /**
   * This and recyclerSecondary have the same type and are told apart only by their position in the
   * constructor's arguments.
   */
  @NonNull
  public final RecyclerView recyclerPrimary;

  @NonNull
  public final RecyclerView recyclerSecondary;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected ServicePaymentFragment fragment;

  /**
   * Arguments are positional, so a caller must pass the views in this exact order; imageLeft,
   * imageRight and imageClose are adjacent ImageView parameters, and swapping them would still
   * compile while binding the wrong views.
   */
  protected ServicePaymentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearchPhone, RelativeLayout containerBtnSearchPhone,
      MaterialEditText edtMetfoneAgentId, MaterialEditText edtPhoneNo, LinearLayout edtSearch,
      TextView emptyText, ImageView imageLeft, ImageView imageRight, ImageView imageClose,
      LinearLayout layoutActiveAgentId, LinearLayout layoutMetfoneAccounts,
      MaterialEditText metfoneAccountLabel, RelativeLayout rootRl, Button searchBtn,
      RecyclerView recyclerPrimary, RecyclerView recyclerSecondary, RelativeLayout secondLayout,
      TextView titleText, TextView textView10, TextView unRegisterTxt, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageClose = imageClose;
    this.recyclerPrimary = recyclerPrimary;
    this.recyclerSecondary = recyclerSecondary;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * getFragment returns the protected field, so it yields a fragment only after the implementation
   * assigns it.
   */
  public abstract void setFragment(@Nullable ServicePaymentFragment fragment);

  @Nullable
  public ServicePaymentFragment getFragment() {
    return fragment;
  }
}
