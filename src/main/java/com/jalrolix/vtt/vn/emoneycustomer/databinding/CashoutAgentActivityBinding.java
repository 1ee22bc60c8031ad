/*
 * Abstract binding for the cash-out agent screen. It exposes the inflated frame layout, relative
 * layout, recycler view and included toolbar binding as final fields, and holds the
 * CashoutAgentActivity used as the layout's activity variable. A concrete subclass supplies
 * setActivity, and getActivity reads back whatever it stored.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashoutAgentActivity;

public abstract class CashoutAgentActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The toolbar is itself a binding for an included layout, not a plain view.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @Bindable
    protected CashoutAgentActivity mActivity;

    protected CashoutAgentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(@Nullable CashoutAgentActivity Activity);

  /**
   * Returns null until a subclass implementation has stored an activity.
   */
  @Nullable
  public CashoutAgentActivity getActivity() {
    return mActivity;
  }
}
