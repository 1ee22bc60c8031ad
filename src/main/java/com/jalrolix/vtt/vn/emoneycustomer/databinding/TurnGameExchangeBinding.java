/*
 * Holds the views of the turn game exchange screen: the frame, the included target information and
 * toolbar bindings, the content layout and the list that are passed in. It also keeps a progress
 * bar and a second list, which the constructor looks up by id under the root. getActivity returns
 * the TurnGameExchangeActivity, and the abstract setActivity receives it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.home.exchange_turns.TurnGameExchangeActivity;

public abstract class TurnGameExchangeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TargetInformationBinding targetInformationBinding;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    protected TurnGameExchangeActivity activity;

    protected TurnGameExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout frameLayout, TargetInformationBinding targetInformationBinding,
                                      LinearLayout contentLayout, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
    // pbLoading and rvData are not constructor arguments but are found with findViewById on the
    // root, which returns null when no view has that id. The inflated layout must therefore
    // contain R.id.pbLoading and R.id.rvData for these @NonNull fields to hold views.
    this.pbLoading = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.pbLoading);
    this.rvData = _root.findViewById(com.jalrolix.vtt.vn.emoneycustomer.R.id.rvData);
        this.frameLayout = frameLayout;
        this.targetInformationBinding = targetInformationBinding;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setActivity(@Nullable TurnGameExchangeActivity activity);

  @Nullable
  public TurnGameExchangeActivity getActivity() {
    return activity;
  }

  /**
   * Declared after the methods, but as final fields they are set once in the constructor, before
   * the other views.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  @NonNull
  public final android.widget.ProgressBar pbLoading;
}
