/*
 * Holds the views of the feedback screen: two included value bindings of different types, the
 * content layout, the included toolbar and the root LinearLayout. It also holds the
 * FeedBackActivity, which getActivity returns and the abstract setActivity receives.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.FeedBackActivity;

public abstract class FeedBackBaseBinding extends ViewDataBinding {
    @NonNull
    public final IntegerValueBinding valueBinding;
    @NonNull
    public final ValueBinding secondaryValueBinding;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    protected FeedBackActivity activity;

    /**
     * titleText, subtitleText and footerLayout are received but not kept, so they are reachable
     * only through getRoot().
     */
    protected FeedBackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  IntegerValueBinding valueBinding, ValueBinding secondaryValueBinding,
                                  LinearLayout rootLayout, TextView titleText, TextView subtitleText,
                                  RelativeLayout contentLayout, ToolbarBinding toolbarBinding,
                                  LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    // rootLayout is declared at the end of the class, but as a final field it must still be
    // assigned exactly once in this constructor, and where it is declared does not matter.
    this.rootLayout = rootLayout;
        this.valueBinding = valueBinding;
        this.secondaryValueBinding = secondaryValueBinding;
        this.contentLayout = contentLayout;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setActivity(@Nullable FeedBackActivity activity);

  @Nullable
  public FeedBackActivity getActivity() {
    return activity;
  }

  // views the layout expressions of the subclass reach
  @NonNull
  public final LinearLayout rootLayout;
}
