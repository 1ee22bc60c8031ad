/*
 * Holds typed references to the views of activity_new_detail and one bindable NewDetailActivity
 * variable. Callers get an instance in one of two ways: an inflate overload inflates the layout,
 * and a bind overload wraps a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass implements setActivity,
 * and getActivity reads back the protected field.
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

/**
 * Base of the binding for layout activity_new_detail: the views it maps and its variables. NewDetailActivityBinding builds it.
 */
public abstract class BaseNewDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView bannerContainer;

  @NonNull
  public final android.widget.ImageView imgBanner;

  @NonNull
  public final android.widget.RelativeLayout contentLayout;

  @NonNull
  public final com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding toolbarBinding;

  @NonNull
  public final android.webkit.WebView webContent;

  /**
   * Null by default; getActivity returns whatever was last stored here, unchanged.
   */
  @Bindable
  protected com.jalrolix.vtt.vn.emoneycustomer.feature.explore.detail.NewDetailActivity activity;

  /**
   * The views arrive already resolved, so this constructor only assigns them; toolbarBinding is a
   * binding for an included layout rather than a View, and its views are reached through it.
   */
  protected BaseNewDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView bannerContainer, android.widget.ImageView imgBanner, android.widget.RelativeLayout contentLayout, com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding toolbarBinding, android.webkit.WebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.imgBanner = imgBanner;
    this.contentLayout = contentLayout;
    this.toolbarBinding = toolbarBinding;
    this.webContent = webContent;
  }

  /**
   * Abstract, so storing the value and scheduling any rebind are left to the subclass.
   */
  public abstract void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.explore.detail.NewDetailActivity activity);

  @Nullable
  public com.jalrolix.vtt.vn.emoneycustomer.feature.explore.detail.NewDetailActivity getActivity() {
    return activity;
  }

  @NonNull
  public static BaseNewDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseNewDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_new_detail into root and attaches the result only when attachToRoot is
    // true and root is non-null.
    return ViewDataBinding.<BaseNewDetailActivityBinding>inflateInternal(inflater, R.layout.activity_new_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BaseNewDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseNewDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself, for
    // example with setContentView.
    return ViewDataBinding.<BaseNewDetailActivityBinding>inflateInternal(inflater, R.layout.activity_new_detail, null, false, component);
  }

  public static BaseNewDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseNewDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_new_detail; the cast expects the binding found
    // for that view to be of this type.
    return (BaseNewDetailActivityBinding) bind(component, view, R.layout.activity_new_detail);
  }
}
