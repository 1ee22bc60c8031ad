/*
 * Holds a FrameLayout container, a LinearLayout content area, a RecyclerView gift list and an
 * included toolbar binding. It also carries an activity variable supplied through the abstract
 * setActivity and returned by getActivity. The constructor forwards the component, root and field
 * count to ViewDataBinding before storing the four views.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.giftstore.GiftStoreActivity;

public abstract class GiftStoreBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final LinearLayout contentLayout;
    public final RecyclerView giftList;
    public final ToolbarBinding toolbar;
    /**
     * Null until a subclass assigns it; getActivity returns it as stored.
     */
    protected GiftStoreActivity activity;

    protected GiftStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LinearLayout contentLayout, RecyclerView giftList, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentLayout = contentLayout;
        this.giftList = giftList;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(@Nullable GiftStoreActivity activity);

  @Nullable
  public GiftStoreActivity getActivity() {
    return activity;
  }
}
