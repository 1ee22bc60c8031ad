/*
 * Holds the outer frame, content layout, list and included toolbar of the pin code screen, and
 * keeps the PinCodeActivity in two separate slots: activity, read by getActivity, and mListener,
 * read by getListener. The two slots are filled independently, because setListener writes only
 * mListener and activity is left to the abstract setActivity. The constructor also receives
 * noBillText and progressLayout without storing them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.databinding.Bindable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity;

public abstract class ActivityPincodeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The toolbar is an included layout, so its binding object is kept rather than a view, and the
     * toolbar's views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    protected PinCodeActivity activity;

    protected ActivityPincodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout frameLayout, LinearLayout contentLayout,
                                     RecyclerView recyclerView, ToolbarBinding toolbarBinding, TextView noBillText,
                                     LinearLayout progressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setActivity(@Nullable PinCodeActivity activity);

  @Nullable
  public PinCodeActivity getActivity() {
    return activity;
  }

  /**
   * Kept apart from activity: calling setListener does not change what getActivity returns, and no
   * setter updates both, so a screen that relies on both names needs both set.
   */
  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity mListener;

  public void setListener(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity listener) {
    this.mListener = listener;
  }

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity getListener() {
    return mListener;
  }
}
