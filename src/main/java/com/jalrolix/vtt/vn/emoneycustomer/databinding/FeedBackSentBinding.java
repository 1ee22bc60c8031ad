/*
 * Abstract binding base for a sent-feedback screen. It exposes the RelativeLayout container and
 * the included toolbar binding, and it holds the FeedBackSentActivity variable behind the abstract
 * setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.feedbacklog.FeedBackSentActivity;

public abstract class FeedBackSentBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final ToolbarBinding toolbarBinding;

    /**
     * The field is protected so a subclass can store the activity in setActivity; getActivity
     * returns it unchanged, possibly null.
     */
    protected FeedBackSentActivity mActivity;

    protected FeedBackSentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbarBinding = toolbar;
    }

    public abstract void setActivity(FeedBackSentActivity activity);

  @Nullable
  public FeedBackSentActivity getActivity() {
    return mActivity;
  }
}
