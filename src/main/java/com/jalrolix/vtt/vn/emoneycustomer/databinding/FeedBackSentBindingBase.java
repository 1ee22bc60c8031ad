/*
 * Keeps two values that a feedback-sent layout reads, the FeedBackSentActivity and the
 * FeedBackLog, each with a plain getter and setter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FeedBackLog;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.feedbacklog.FeedBackSentActivity;

public abstract class FeedBackSentBindingBase extends ViewDataBinding {


    protected FeedBackSentActivity activity;

    /**
     * Null until setFeedBackLog is called, and getFeedBackLog returns it unchanged.
     */
    protected FeedBackLog feedBackLog;

    protected FeedBackSentBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @Nullable
  public FeedBackSentActivity getActivity() {
    return activity;
  }

  public void setActivity(@Nullable FeedBackSentActivity activity) {
    this.activity = activity;
  }

  @Nullable
  public FeedBackLog getFeedBackLog() {
    return feedBackLog;
  }

  /**
   * Like setActivity, this only stores the value; it sends no notice and requests no rebind.
   */
  public void setFeedBackLog(@Nullable FeedBackLog feedBackLog) {
    this.feedBackLog = feedBackLog;
  }
}
