/*
 * Abstract data-binding holder for a cash-out screen layout. A subclass passes every view in a
 * fixed argument order to the constructor, which keeps a subset as public final fields, several
 * under names different from their parameters. The bindable CashOutActivity is set through the
 * abstract setActivity and read back with getActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashOutActivity;

public abstract class ActivityCashOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView descriptionText;

  /**
   * Set by a subclass's setActivity and read by getActivity; it stays null until that setter has
   * run with a non-null value.
   */
  @Bindable
  protected CashOutActivity mActivity;

  /**
   * Argument order is the only link between a view and its field, and many arguments share the
   * types TextView or ImageView, so swapping two of them compiles but wires the wrong view.
   */
  protected ActivityCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetLayout, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, LinearLayout infoLayout, FrameLayout frameLayout,
      View line, View line2, ImageView promoIcon, FrameLayout progressLayout, ImageView searchIcon,
      ImageView requestIcon, ImageView transferIcon, ImageView payIcon, ImageView topupIcon,
      ImageView moreIcon, RelativeLayout emptyLayout, RecyclerView recyclerView,
      ToolbarBinding toolbar, TextView amountText, TextView detailText, TextView detailText2,
      TextView detailText3, TextView detailText4, TextView detailText5, TextView detailText6,
      TextView detailText7, TextView detailText8, TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.frameLayout = frameLayout;
    // totalText, dateText, statusText and referenceText are filled from detailText2, detailText3,
    // detailText6 and detailText7 respectively, not from parameters of their own names.
    this.totalText = detailText2;
    this.dateText = detailText3;
    this.statusText = detailText6;
    this.referenceText = detailText7;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.line = line;
    this.line2 = line2;
    this.progressLayout = progressLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // descriptionText takes the last numbered detail argument, detailText8.
    this.descriptionText = detailText8;
  }

  public abstract void setActivity(@Nullable CashOutActivity activity);

  @Nullable
  public CashOutActivity getActivity() {
    return mActivity;
  }
}
