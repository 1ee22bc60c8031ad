/*
 * Binding base for the gami history screen. Three buttons, a RecyclerView and a TextView are
 * stored twice: once under generic names and once under the names given in the existing Javadoc.
 * Each alias pair refers to the same view object, so a listener or visibility change made through
 * one name shows through the other.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiHistoryFragment;

public abstract class GamiHistoryBinding extends ViewDataBinding {
  public final Button filterButton;

  public final Button sortButton;

  public final Button clearButton;

  /** The tab buttons, the list and the empty text under the names the fragment reads them by. */
  public final Button btnGemDiamond;
  public final Button btnGift;
  public final Button btnLuckyBox;
  public final RecyclerView rvGamiHistory;
  public final TextView txtNoData;

  protected GamiHistoryFragment fragment;

  protected GamiHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button filterButton, Button sortButton, Button clearButton, LinearLayout linearLayout,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.sortButton = sortButton;
    this.clearButton = clearButton;
    // Aliases: btnGemDiamond, btnGift and btnLuckyBox are the filter, sort and clear buttons, in
    // that order.
    this.btnGemDiamond = filterButton;
    this.btnGift = sortButton;
    this.btnLuckyBox = clearButton;
    this.rvGamiHistory = recyclerView;
    this.txtNoData = textView;
  }

  public abstract void setFragment(GamiHistoryFragment fragment);

  @Nullable
  public GamiHistoryFragment getFragment() {
    return fragment;
  }
}
