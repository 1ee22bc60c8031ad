/*
 * Exposes the views of a layout with a RecyclerView named category, a search input and icon, a
 * title row, a frame and an included toolbar, plus the bound activity. The constructor fills the
 * named view fields and three generically typed ones, recyclerView, textView and imageView, which
 * point to the same objects as category, textView19 and searchView. setActivity is abstract, so
 * storing mActivity and triggering a rebind is left to a subclass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gamo.GamoActivity;

public abstract class GamoActivityBinding extends ViewDataBinding {
  public final RecyclerView category;

  public final FrameLayout frame;

  public final MaterialEditText searchInput;

  public final ImageView searchView;

  public final TextView textView19;

  public final LinearLayout titleLayout;

  public final ToolbarBinding toolbar;

  protected GamoActivity mActivity;

  protected GamoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView category, FrameLayout frame, MaterialEditText searchInput, ImageView searchView,
      TextView textView19, LinearLayout titleLayout, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = searchView;
    this.textView = textView19;
    this.recyclerView = category;
    this.category = category;
    this.frame = frame;
    this.searchInput = searchInput;
    this.searchView = searchView;
    this.textView19 = textView19;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(GamoActivity activity);

  @Nullable
  public GamoActivity getActivity() {
    return mActivity;
  }

  /**
   * Same RecyclerView instance as category. It is declared after the methods but, like every final
   * field, is assigned in the constructor before it returns.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.ImageView imageView;
}
