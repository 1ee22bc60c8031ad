/*
 * Abstract binding for a layout with two RecyclerViews, rv and rv2, a DotsIndicator, a search
 * icon, a title text and a frame, plus the activity that owns them. The constructor is handed more
 * views than it keeps, among them the search EditText, the two title cards and the
 * SwipeRefreshLayout, and none of those are stored here. setActivity is abstract, and getActivity
 * returns mActivity, which stays null until a subclass assigns it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.DotsIndicator;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity;

public abstract class LinkBankAccountActivityBinding extends ViewDataBinding {
  public final FrameLayout frame;

  public final DotsIndicator indicator;

  public final ImageView searchView;

  public final RecyclerView rv;

  public final RecyclerView rv2;

  public final TextView titleText;

  protected LinkBankAccountActivity mActivity;

  protected LinkBankAccountActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frame, DotsIndicator indicator, EditText searchtext,
      ImageView searchView, CardView titleView, CardView titleView2, SwipeRefreshLayout refresh,
      LinearLayout refreshView, RecyclerView rv, RecyclerView rv2, LinearLayout table,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.indicator = indicator;
    this.searchView = searchView;
    this.rv = rv;
    this.rv2 = rv2;
    this.titleText = titleText;
  }

  public abstract void setActivity(LinkBankAccountActivity activity);

  @Nullable
  public LinkBankAccountActivity getActivity() {
    return mActivity;
  }
}
