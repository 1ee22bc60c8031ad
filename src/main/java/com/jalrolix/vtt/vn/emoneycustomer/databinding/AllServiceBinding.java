/*
 * Abstract data-binding holder for the all-services screen. It keeps three views from the inflated
 * layout, a search container and two RecyclerViews, and a reference to the owning
 * AllServiceActivity. The constructor passes the binding component, root and local field count up
 * to ViewDataBinding and then stores those three views. setActivity is abstract, so a concrete
 * subclass decides how the activity is stored, and getActivity reads back the protected field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice.AllServiceActivity;

public abstract class AllServiceBinding extends ViewDataBinding {
    public final LinearLayout searchLayout;
    public final RecyclerView categoryList;
    public final RecyclerView serviceList;

    /**
     * Null until a subclass's setActivity stores a value; getActivity returns it exactly as
     * stored.
     */
    protected AllServiceActivity activity;

    protected AllServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout connect5G,
                                ConstraintLayout connectBackground, EditText edtSearch, ImageView imageView2, ImageView imgConnectBorderRight,
                                ImageView imgConnectBorderVertical, LinearLayout layoutSearch, LinearLayout tvConnect,
                                LinearLayout searchLayout, RecyclerView categoryList, RecyclerView serviceList, RelativeLayout toolbarLayout, TextView tvConnectStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchLayout = searchLayout;
        this.categoryList = categoryList;
        this.serviceList = serviceList;
    }

    public abstract void setActivity(@Nullable AllServiceActivity activity);

  @Nullable
  public AllServiceActivity getActivity() {
    return activity;
  }
}
