/*
 * Declares the sent-feedback row binding's two variables, a FeedBackSentActivity and a
 * FeedBackLog, and the static ways to obtain the binding. The inflate overloads that take no
 * component pass DataBindingUtil's default component on, and those that take one hand the layout
 * id to inflateInternal. bind wraps a view that was already inflated from the same layout. The
 * setters are abstract, so storing a value and scheduling a rebind are left to the subclass, while
 * the getters return the fields as they stand, null until set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FeedBackLog;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.feedbacklog.FeedBackSentActivity;

/**
 * Base of the binding for layout feed_back_sent_item: the views it maps and its variables. FeedBackLogItemBinding builds it.
 */
public abstract class FeedBackLogItemBaseBinding extends ViewDataBinding {
  @Bindable
  protected FeedBackSentActivity mActivity;

  /**
   * getLog reads this field, so a subclass's setLog has to assign it for the getter to return the
   * new log.
   */
  @Bindable
  protected FeedBackLog mLog;

  protected FeedBackLogItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable FeedBackSentActivity activity);

  @Nullable
  public FeedBackSentActivity getActivity() {
    return mActivity;
  }

  public abstract void setLog(@Nullable FeedBackLog log);

  @Nullable
  public FeedBackLog getLog() {
    return mLog;
  }

  @NonNull
  public static FeedBackLogItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedBackLogItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedBackLogItemBaseBinding>inflateInternal(inflater, R.layout.feed_back_sent_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeedBackLogItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedBackLogItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the row comes back unattached, and the layout params
    // of its XML root are not applied.
    return ViewDataBinding.<FeedBackLogItemBaseBinding>inflateInternal(inflater, R.layout.feed_back_sent_item, null, false, component);
  }

  public static FeedBackLogItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FeedBackLogItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedBackLogItemBaseBinding) bind(component, view, R.layout.feed_back_sent_item);
  }
}
