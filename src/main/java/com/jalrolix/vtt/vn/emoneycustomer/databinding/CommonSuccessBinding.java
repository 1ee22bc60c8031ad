/*
 * Abstract binding for a common success view that carries a reference to its
 * CommonSuccessFragment. Subclasses supply the setter, and the getter reads the protected field
 * directly.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment;

public abstract class CommonSuccessBinding extends ViewDataBinding {
  protected CommonSuccessFragment fragment;
  protected CommonSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, LinearLayout linearLayout1, LinearLayout linearLayout2,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setFragment(CommonSuccessFragment fragment);

  /**
   * Null until a subclass's setFragment implementation stores a fragment in the field.
   */
  @Nullable
  public CommonSuccessFragment getFragment() {
    return fragment;
  }
}
