/*
 * Abstract data-binding holder for a top-up layout, keeping the content layout, a form layout, the
 * recycler view and the toolbar include, and carrying a TopUpActivity set by a subclass and
 * returned by getActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity;

public abstract class ActivityTopUpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected TopUpActivity mActivity;

  protected ActivityTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, LinearLayout promoLayout, RecyclerView recyclerView,
      ToolbarBinding toolbar, TextView viewAllPromosButton,
      LinearLayout submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    // formLayout is filled from the promoLayout argument, so reading formLayout yields whatever
    // view the subclass passes in that promoLayout slot.
    this.formLayout = promoLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable TopUpActivity activity);

  @Nullable
  public TopUpActivity getActivity() {
    return mActivity;
  }
}
