/*
 * Abstract binding for a placeholder layout with no bindable variables. It keeps only the root
 * relative layout as a field, and the other views of the layout are reached through it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  protected PlaceholderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage,
      RelativeLayout rootLayout, TextView statusText, TextView hintText, TextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
