package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FeedBackLog;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.feedbacklog.FeedBackSentActivity;

/**
 * Abstract base that holds the activity and one FeedBackLog; no setters are declared here.
 */
public abstract class FeedBackSentBindingBase extends ViewDataBinding {


    protected FeedBackSentActivity activity;

    protected FeedBackLog feedBackLog;

    protected FeedBackSentBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
