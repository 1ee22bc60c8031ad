/*
 * Holds the views of a screen built around one list: a RelativeLayout root and a RecyclerView
 * published under two names, plus the AutoRenewExchangeActivity that getActivity returns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.AutoRenewExchangeActivity;

public abstract class ActivityBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /** The list under the name the auto-renew screen reads it by. */
    @NonNull
    public final RecyclerView rcvAutoRenew;

    /**
     * getActivity returns this field as is, and nothing in this class writes it because
     * setActivity is abstract, so it stays null until subclass code assigns it.
     */
    protected AutoRenewExchangeActivity activity;

    protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RelativeLayout rootLayout, RecyclerView recyclerView,
                                  RelativeLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        // Both list fields get the same RecyclerView, so an adapter or layout manager set through
        // either name acts on the one list.
        this.rcvAutoRenew = recyclerView;
    }

    public abstract void setActivity(@Nullable AutoRenewExchangeActivity activity);

  @Nullable
  public AutoRenewExchangeActivity getActivity() {
    return activity;
  }
}
