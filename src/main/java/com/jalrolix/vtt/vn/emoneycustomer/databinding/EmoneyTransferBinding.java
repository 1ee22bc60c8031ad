/*
 * Abstract binding base for the e-money transfer screen. It exposes the screen's frame and linear
 * layouts, a RecyclerView and the included toolbar's own binding, plus an activity variable that
 * subclasses set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity;

public abstract class EmoneyTransferBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    protected EmoneyTransferActivity activity;
    public final RecyclerView recyclerView;
    /**
     * Binding of the included toolbar layout, so that layout's views are reached through this
     * nested binding rather than as a raw view.
     */
    public final ToolbarBinding toolbar;

    protected EmoneyTransferBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout, LinearLayout linearLayout, RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(EmoneyTransferActivity Activity);

  @Nullable
  public EmoneyTransferActivity getActivity() {
    // Null until a subclass assigns the protected field.
    return activity;
  }
}
