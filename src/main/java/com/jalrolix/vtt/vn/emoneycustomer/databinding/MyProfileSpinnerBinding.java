/*
 * Abstract binding base for a profile spinner layout. It holds the MyProfileSpinnerCustomView
 * variable, which subclasses set and the getter returns.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.MyProfileSpinnerCustomView;

public abstract class MyProfileSpinnerBinding extends ViewDataBinding {
  protected MyProfileSpinnerCustomView mSpinnerView;

  /**
   * The layout view is accepted but not stored in a field here.
   */
  protected MyProfileSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSpinnerView(MyProfileSpinnerCustomView spinnerView);

  @Nullable
  public MyProfileSpinnerCustomView getSpinnerView() {
    return mSpinnerView;
  }
}
