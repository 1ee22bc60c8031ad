/*
 * Binding for the notification screen, exposing the container layout, its RecyclerView and an
 * included toolbar binding, and holding the NotificationActivity. setActivity is abstract, so a
 * subclass fills the field that getActivity returns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.notification.NotificationActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.refreshview.EmoneySwipeRefreshView;

public abstract class NotificationBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    protected NotificationActivity activity;
    /**
     * A nested ToolbarBinding rather than a plain view, so the toolbar's own views and variables
     * are reached through this field.
     */
    public final ToolbarBinding toolbar;

    protected NotificationBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container,
                                   RecyclerView recyclerView, EmoneySwipeRefreshView swipeRefreshView, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;


    }

    public abstract void setActivity(@Nullable NotificationActivity activity);

  @Nullable
  public NotificationActivity getActivity() {
    return activity;
  }
}
