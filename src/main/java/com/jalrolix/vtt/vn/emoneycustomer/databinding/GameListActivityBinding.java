/*
 * Abstract binding for the game list screen. It keeps an image view, the RelativeLayout container
 * and the included toolbar binding as fields, and holds GameListActivity as the activity variable.
 * The subclass supplies setActivity, and getActivity returns whatever it stored.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneycustomer.feature.game.GameListActivity;

public abstract class GameListActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout container;
    /**
     * The toolbar is a binding for an included layout, so its own views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @Bindable
    protected GameListActivity mActivity;

    protected GameListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RelativeLayout container, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.toolbar = toolbar;
    }

    /**
     * Abstract: the concrete subclass decides how mActivity is written.
     */
    public abstract void setActivity(@Nullable GameListActivity Activity);

  @Nullable
  public GameListActivity getActivity() {
    return mActivity;
  }
}
