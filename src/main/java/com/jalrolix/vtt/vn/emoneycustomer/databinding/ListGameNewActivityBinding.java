/*
 * Abstract data-binding base for a game-list screen, exposing a game container layout, the
 * ConstraintLayout root, an included toolbar binding and a title text view, plus a bindable
 * ListGameNewActivity reference declared to be set through setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.game.ListGameNewActivity;

public abstract class ListGameNewActivityBinding extends ViewDataBinding {

    @Bindable
    protected ListGameNewActivity activity;
    @NonNull
    public final LinearLayout layoutGame;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ToolbarBinding toolbarInclude;
    @NonNull
    public final TextView titleText;

    /**
     * ViewDataBinding gets the component, root and observed-field count; layoutGame, layoutRoot,
     * toolbarInclude and titleText are then assigned from the like-named arguments and stay fixed
     * for the binding's life.
     */
    protected ListGameNewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText, TextView subtitleText, ConstraintLayout contentLayout, ImageView firstImage, ImageView secondImage, LinearLayout layoutGame, LinearLayout footerLayout, LinearLayout emptyLayout, ConstraintLayout layoutRoot, RecyclerView gameList, ToolbarBinding toolbarInclude, TextView emptyText, TextView titleText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutGame = layoutGame;
        this.layoutRoot = layoutRoot;
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
    }

    public abstract void setActivity(@Nullable ListGameNewActivity Activity);

  /**
   * Null until an activity has been assigned.
   */
  @Nullable
  public ListGameNewActivity getActivity() {
    return activity;
  }
}
