/*
 * Abstract binding that exposes an image view and a web view, with a bindable activity that
 * subclasses set through setActivity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.fishHunter.FishHunterActivity;

public abstract class FishHunterBinding extends ViewDataBinding {

  public final ImageView imageView;
  public final WebView webView;

  @Bindable
  protected FishHunterActivity activity;

  protected FishHunterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable FishHunterActivity activity);

  @Nullable
  public FishHunterActivity getActivity() {
    return activity;
  }
}
