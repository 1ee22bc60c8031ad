/*
 * Holds a LinearLayout container and an included toolbar binding, plus two variables: a
 * Notification and an activity. A subclass supplies each through an abstract setter, and the
 * matching getters return them. The constructor forwards the component, root and field count to
 * ViewDataBinding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Notification;
import com.jalrolix.vtt.vn.emoneycustomer.feature.notification.NotificationDetailActivity;

public abstract class NotificationDetailBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ToolbarBinding toolbar;
    /**
     * Both variables start as null and are read back unchanged by their getters.
     */
    protected Notification notification;

    protected NotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }
    protected NotificationDetailActivity activity;

    public abstract void setActivity(@Nullable NotificationDetailActivity activity);

    public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return notification;
  }

  @Nullable
  public NotificationDetailActivity getActivity() {
    return activity;
  }
}
