/*
 * Abstract binding for a notification row that exposes three text views. It holds the Notification
 * being shown and the NotificationActivity, both set and read through concrete accessors.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Notification;
import com.jalrolix.vtt.vn.emoneycustomer.feature.notification.NotificationActivity;

public abstract class NotificationBinding extends ViewDataBinding {
  public final TextView textView;
  public final TextView textView1;
  public final TextView textView2;
  protected Notification notification;
  protected NotificationActivity activity;
  protected NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, TextView textView3, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields and arguments are paired by position rather than by name: the textView1 field gets
    // the textView3 argument, and the textView2 field gets the textView1 argument.
    this.textView = textView;
    this.textView1 = textView3;
    this.textView2 = textView1;
  }

  @Nullable
  public Notification getNotification() {
    return notification;
  }

  /**
   * Stores the notification; null clears it.
   */
  public void setNotification(@Nullable Notification notification) {
    this.notification = notification;
  }

  @Nullable
  public NotificationActivity getActivity() {
    return activity;
  }

  public void setActivity(@Nullable NotificationActivity activity) {
    this.activity = activity;
  }
}
