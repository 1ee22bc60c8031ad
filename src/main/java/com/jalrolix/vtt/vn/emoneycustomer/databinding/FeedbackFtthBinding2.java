/*
 * Abstract binding for an FTTH feedback screen that holds a content frame, an empty-state layout
 * and an included toolbar binding. It carries two bindable references of the same activity type,
 * activity and handler, each with its own setter and getter. setActivity is left to a subclass,
 * while setHandler is implemented here.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.FeedbackFTTHActivity;

public abstract class FeedbackFtthBinding2 extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected FeedbackFTTHActivity activity;

  protected FeedbackFtthBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFeedback, CardView cardReport, FrameLayout contentFrame, ImageView emptyImage,
      LinearLayout emptyLayout, LinearLayout linearLayout,
      LinearLayout linearLayout2, RecyclerView recyclerView, Spinner spinner,
      SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding toolbar, TextView historyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    // emptyLayout receives the linearLayout2 argument. The emptyLayout argument and the remaining
    // constructor views are not stored.
    this.emptyLayout = linearLayout2;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable FeedbackFTTHActivity activity);

  @Nullable
  public FeedbackFTTHActivity getActivity() {
    return activity;
  }

  /**
   * This field is independent of the activity field, so getActivity and getHandler can return
   * different objects.
   */
  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.FeedbackFTTHActivity mHandler;

  /**
   * Only assigns the field. This method itself neither notifies observers nor requests a rebind.
   */
  public void setHandler(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.FeedbackFTTHActivity handler) {
    this.mHandler = handler;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.FeedbackFTTHActivity getHandler() {
    return mHandler;
  }
}
