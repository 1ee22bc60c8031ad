/*
 * Holds typed references to ten views of layout_gem_process_lucky_box: one ConstraintLayout, three
 * ImageViews, four LinearLayouts and two TextViews. It declares no bindable variables, so it has
 * no setters and serves only to reach those views by name. Instances come from the inflate
 * overloads, which inflate the layout, or from the bind overloads, which wrap an already inflated
 * view. The forms without a component use DataBindingUtil's default component.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the binding for layout layout_gem_process_lucky_box: the views it maps and its variables. ChestProgressBinding builds it.
 */
public abstract class ContentTransferBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslLoading;

  @NonNull
  public final ImageView ivBgInnerLoadingBar;

  @NonNull
  public final ImageView ivChest;

  @NonNull
  public final ImageView ivGemProcess;

  @NonNull
  public final LinearLayout llBackgroundBox;

  @NonNull
  public final LinearLayout llGem;

  @NonNull
  public final LinearLayout llPointBar;

  @NonNull
  public final LinearLayout llPrize;

  @NonNull
  public final TextView tvOpened;

  @NonNull
  public final TextView tvTarget;

  /**
   * The subclass passes the views by position, and the three ImageViews and four LinearLayouts
   * share their types, so an ordering mistake still compiles but gives a view the wrong name.
   */
  protected ContentTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cslLoading, ImageView ivBgInnerLoadingBar, ImageView ivChest, ImageView ivGemProcess, LinearLayout llBackgroundBox, LinearLayout llGem, LinearLayout llPointBar, LinearLayout llPrize, TextView tvOpened, TextView tvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslLoading = cslLoading;
    this.ivBgInnerLoadingBar = ivBgInnerLoadingBar;
    this.ivChest = ivChest;
    this.ivGemProcess = ivGemProcess;
    this.llBackgroundBox = llBackgroundBox;
    this.llGem = llGem;
    this.llPointBar = llPointBar;
    this.llPrize = llPrize;
    this.tvOpened = tvOpened;
    this.tvTarget = tvTarget;
  }

  @NonNull
  public static ContentTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ContentTransferBinding>inflateInternal(inflater, R.layout.layout_gem_process_lucky_box, root, attachToRoot, component);
  }

  @NonNull
  public static ContentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout params from a parent until the caller attaches
    // it.
    return ViewDataBinding.<ContentTransferBinding>inflateInternal(inflater, R.layout.layout_gem_process_lucky_box, null, false, component);
  }

  public static ContentTransferBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, if one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContentTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_gem_process_lucky_box; the cast needs the binding
    // found for that view to be of this type.
    return (ContentTransferBinding) bind(component, view, R.layout.layout_gem_process_lucky_box);
  }
}
