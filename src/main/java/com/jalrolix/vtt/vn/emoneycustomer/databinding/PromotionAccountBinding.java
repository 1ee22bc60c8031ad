/*
 * Abstract binding base for a promotion account list screen with pull-to-refresh. It holds the
 * frame, a container, the SwipeRefreshLayout and an included TitleBarBinding, plus a
 * PromotionAccountActivity variable set through the abstract setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.PromotionAccountActivity;

public abstract class PromotionAccountBinding extends ViewDataBinding {

    public final FrameLayout frame;
    public final LinearLayout emptyContainer;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Typed as TitleBarBinding and filled from the emptyState constructor argument.
     */
    public final TitleBarBinding emptyStateBinding;

    protected PromotionAccountActivity activity;


    /**
     * The container argument is stored as emptyContainer and emptyState as emptyStateBinding. The
     * RecyclerView and the two text views are received but get no field here.
     */
    protected PromotionAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout frame, LinearLayout container,
                                      RecyclerView rvPromotionPackage,
                                      SwipeRefreshLayout refreshLayout,
                                      TitleBarBinding emptyState,
                                      TextView label, TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.emptyContainer = container;
        this.refreshLayout = refreshLayout;
        this.emptyStateBinding = emptyState;
    }

    public abstract void setActivity(PromotionAccountActivity activity);

  @Nullable
  public PromotionAccountActivity getActivity() {
    return activity;
  }
}
