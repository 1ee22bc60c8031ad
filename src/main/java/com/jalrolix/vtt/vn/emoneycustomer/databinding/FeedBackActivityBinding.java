/*
 * Carries the feedback screen's two binding variables, the selected FeedbackType and the activity,
 * in protected fields with plain getters and setters. Neither setter triggers a rebind, so views
 * see a new value only when bindings are executed again.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FeedbackType;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.FeedBackActivity;

public abstract class FeedBackActivityBinding extends ViewDataBinding {

	protected FeedbackType feedbackType;
	protected FeedBackActivity activity;

	protected FeedBackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

  @Nullable
  public FeedbackType getFeedbackType() {
    return feedbackType;
  }

  /**
   * null is allowed and clears the selection held here; getFeedbackType then returns null.
   */
  public void setFeedbackType(@Nullable FeedbackType feedbackType) {
    this.feedbackType = feedbackType;
  }

  @Nullable
  public FeedBackActivity getActivity() {
    return activity;
  }

  public void setActivity(@Nullable FeedBackActivity activity) {
    this.activity = activity;
  }
}
